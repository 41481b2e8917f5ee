// Stand-in for react-native-fs (npm): needs React Native's runtime; gives no module.
package com.rnfs;

import com.facebook.react.ReactPackage;

public class RNFSPackage implements ReactPackage {
}
