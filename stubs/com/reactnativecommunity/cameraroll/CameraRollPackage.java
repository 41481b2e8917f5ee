// Stand-in for @react-native-community/cameraroll (npm): needs React Native's runtime;
// gives no module.
package com.reactnativecommunity.cameraroll;

import com.facebook.react.ReactPackage;

public class CameraRollPackage implements ReactPackage {
}
