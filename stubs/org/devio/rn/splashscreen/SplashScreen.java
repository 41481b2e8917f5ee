// Stand-in for react-native-splash-screen's SplashScreen (an npm package): its splash needs React
// Native's runtime, which cannot run on these machines, so nothing is shown.
package org.devio.rn.splashscreen;

import android.app.Activity;

public class SplashScreen {

    public static void show(Activity activity) {
    }
}
