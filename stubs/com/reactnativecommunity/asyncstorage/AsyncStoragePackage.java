// Stand-in for @react-native-community/async-storage (npm): needs React Native's runtime;
// gives no module.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.ReactPackage;

public class AsyncStoragePackage implements ReactPackage {
}
