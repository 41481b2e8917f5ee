// Stand-in for react-native-picker (npm): needs React Native's runtime; gives no module.
package com.beefe.picker;

import com.facebook.react.ReactPackage;

public class PickerViewPackage implements ReactPackage {
}
