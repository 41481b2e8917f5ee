/*
 * Hosts the app's React Native root component and shows the splash screen before ReactActivity's
 * own onCreate starts loading React.
 */
package com.jalvavan;

import android.os.Bundle;

import com.facebook.react.ReactActivity;

import org.devio.rn.splashscreen.SplashScreen;

public class MainActivity extends ReactActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SplashScreen.show(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getMainComponentName() {
        return "Scan4Pay";
    }
}
