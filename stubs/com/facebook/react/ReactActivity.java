// Stand-in for React Native's ReactActivity: it starts the host for the main component and makes
// itself the current activity when it resumes; React Native's runtime cannot run on these machines.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public abstract class ReactActivity extends Activity {

    protected String getMainComponentName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ReactActivity", "running " + getMainComponentName());
        getReactInstanceManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactInstanceManager().getCurrentReactContext().onHostResume(this);
    }

    private ReactInstanceManager getReactInstanceManager() {
        return ((ReactApplication) getApplication()).getReactNativeHost().getReactInstanceManager();
    }
}
