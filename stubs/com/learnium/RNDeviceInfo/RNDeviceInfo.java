// Stand-in for react-native-device-info (npm): needs React Native's runtime; gives no module.
package com.learnium.RNDeviceInfo;

import com.facebook.react.ReactPackage;

public class RNDeviceInfo implements ReactPackage {
}
