/*
 * Sets up the app process: one ReactNativeHost loads the JavaScript bundle through CodePush and
 * supplies every native package JavaScript can call, and onCreate starts crash reporting and the
 * native library loader. So that crash reports are uploaded only from the main process, onCreate
 * compares this process's name, read from /proc, with the package name.
 */
package com.jalvavan;

import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import cn.jpush.reactnativejpush.JPushPackage;

import com.AlexanderZaytsev.RNI18n.RNI18nPackage;
import com.beefe.picker.PickerViewPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.microsoft.codepush.react.CodePush;
import com.oblador.vectoricons.VectorIconsPackage;
import com.psykar.cookiemanager.CookieManagerPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.rnfs.RNFSPackage;
import com.tencent.bugly.crashreport.CrashReport;

import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.reactnative.camera.RNCameraPackage;

public class MainApplication extends MultiDexApplication implements ReactApplication {
    /**
     * Passed, with SHUTDOWN_LOG, as the two flags of the JPushPackage constructor when getPackages
     * builds the list.
     */
    private boolean SHUTDOWN_TOAST = true;
    private boolean SHUTDOWN_LOG = false;
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // With developer support off, the host does not use a packager server and loads the
            // bundle file chosen below.
            return false;
        }
        @Override
        protected String getJSBundleFile() {
            // CodePush returns the path of an installed update when there is one, otherwise the
            // bundle shipped in the APK assets.
            return CodePush.getJSBundleFile();
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // A native module is reachable from JavaScript only if its package is listed here; the
            // CodePush entry takes its deployment key from string resources.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new RNDeviceInfo(),
                    new RNViewShotPackage(),
                    new SvgPackage(),
                    new RNI18nPackage(),
                    new SplashScreenReactPackage(),
                    new AsyncStoragePackage(),
                    new RNCameraPackage(),
                    new VectorIconsPackage(),
                    new CameraRollPackage(),
                    new ImagePickerPackage(),
                    new CookieManagerPackage(),
                    new JPushPackage(SHUTDOWN_TOAST, SHUTDOWN_LOG), // 极光推送
                    new RSAUtilPackage(),
                    new QRReaderPackage(),
                    new RNFSPackage(),
                    new PickerViewPackage(),
                    new TextReaderPackage(),
                    new AndroidUtilsPackage(),
                    new CodePush(getResources().getString(R.string.reactNativeCodePush_androidDeploymentKey), MainApplication.this, false)
            );
        }

        @Override
        protected String getJSMainModuleName() {
            return "index";
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // A null name, from a failed /proc read, also uploads; a secondary process named like
        // package:push differs from the package name and does not.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
        // SoLoader must be initialised before React Native loads its native libraries.
        SoLoader.init(this, /* native exopackage */ false);
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline, trimmed, or null when reading fails; for an
     * app process that line holds the process name.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim also strips the NUL that ends cmdline, since NUL is below space, so
                // 'com.app' followed by NUL becomes 'com.app'.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Runs on every path; a failed close is only logged.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
