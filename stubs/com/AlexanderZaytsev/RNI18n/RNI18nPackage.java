// Stand-in for react-native-i18n (npm): needs React Native's runtime; gives no module.
package com.AlexanderZaytsev.RNI18n;

import com.facebook.react.ReactPackage;

public class RNI18nPackage implements ReactPackage {
}
