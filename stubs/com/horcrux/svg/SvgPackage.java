// Stand-in for react-native-svg (npm): needs React Native's runtime; gives no module.
package com.horcrux.svg;

import com.facebook.react.ReactPackage;

public class SvgPackage implements ReactPackage {
}
