// Stand-in for React Native's core package: its modules need React Native's runtime, which cannot
// run on these machines, so it gives none.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
}
