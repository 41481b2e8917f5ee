// Stand-in for react-native-code-push (an npm package): there is no update server, so the bundle
// that runs is always the one shipped in the APK, and it gives no module.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;

public class CodePush implements ReactPackage {

    public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
    }

    public static String getJSBundleFile() {
        return "assets://index.android.bundle";
    }
}
