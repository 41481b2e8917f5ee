// Stand-in for react-native-vector-icons (npm): needs React Native's runtime; gives no module.
package com.oblador.vectoricons;

import com.facebook.react.ReactPackage;

public class VectorIconsPackage implements ReactPackage {
}
