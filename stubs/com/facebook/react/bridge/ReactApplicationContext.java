// Stand-in for React Native's ReactApplicationContext: it holds the registered native modules and
// the current activity; React Native's runtime cannot run on these machines.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ReactApplicationContext extends ContextWrapper {
    private final Map<Class<?>, NativeModule> mNativeModules = new LinkedHashMap<>();
    private Activity mCurrentActivity;

    public ReactApplicationContext(Context base) {
        super(base);
    }

    public void registerNativeModule(NativeModule module) {
        mNativeModules.put(module.getClass(), module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        return moduleInterface.cast(mNativeModules.get(moduleInterface));
    }

    public Collection<NativeModule> getNativeModules() {
        return mNativeModules.values();
    }

    public void onHostResume(Activity activity) {
        mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }
}
