// Stand-in for react-native-image-picker (npm): needs React Native's runtime; gives no module.
package com.imagepicker;

import com.facebook.react.ReactPackage;

public class ImagePickerPackage implements ReactPackage {
}
