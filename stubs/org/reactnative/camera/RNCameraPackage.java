// Stand-in for react-native-camera (npm): needs React Native's runtime; gives no module.
package org.reactnative.camera;

import com.facebook.react.ReactPackage;

public class RNCameraPackage implements ReactPackage {
}
