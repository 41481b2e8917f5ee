// Stand-in for react-native-splash-screen (npm): needs React Native's runtime; gives no module.
package org.devio.rn.splashscreen;

import com.facebook.react.ReactPackage;

public class SplashScreenReactPackage implements ReactPackage {
}
