// Stand-in for react-native-view-shot (npm): needs React Native's runtime; gives no module.
package fr.greweb.reactnativeviewshot;

import com.facebook.react.ReactPackage;

public class RNViewShotPackage implements ReactPackage {
}
