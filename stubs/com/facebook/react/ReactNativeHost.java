// Stand-in for React Native's ReactNativeHost: it builds the instance manager from the app's
// packages; no JS bundle is loaded, since React Native's runtime cannot run on these machines.
package com.facebook.react;

import android.app.Application;
import android.util.Log;

import java.util.List;

public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            Log.i("ReactNativeHost", "bundle " + getJSBundleFile() + ", main module " + getJSMainModuleName()
                    + ", developer support " + getUseDeveloperSupport());
            mReactInstanceManager = new ReactInstanceManager(mApplication, getPackages());
        }
        return mReactInstanceManager;
    }

    public abstract boolean getUseDeveloperSupport();

    protected String getJSBundleFile() {
        return null;
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    protected abstract List<ReactPackage> getPackages();
}
