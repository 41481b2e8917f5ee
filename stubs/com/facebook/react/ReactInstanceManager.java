// Stand-in for React Native's ReactInstanceManager: it creates the context and registers the
// native modules of every package; React Native's runtime cannot run on these machines.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public class ReactInstanceManager {
    private final ReactApplicationContext mReactContext;

    ReactInstanceManager(Context context, List<ReactPackage> packages) {
        mReactContext = new ReactApplicationContext(context);
        for (ReactPackage reactPackage : packages) {
            for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
                mReactContext.registerNativeModule(module);
            }
        }
    }

    public ReactApplicationContext getCurrentReactContext() {
        return mReactContext;
    }
}
