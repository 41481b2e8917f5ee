// Stand-in for react-native-cookies (npm): needs React Native's runtime; gives no module.
package com.psykar.cookiemanager;

import com.facebook.react.ReactPackage;

public class CookieManagerPackage implements ReactPackage {
}
