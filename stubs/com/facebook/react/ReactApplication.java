// Stand-in for React Native's ReactApplication: React Native's runtime (a JS engine with native
// libraries) cannot run on these machines, so stubs/ holds the host's part that the app calls.
package com.facebook.react;

public interface ReactApplication {

    ReactNativeHost getReactNativeHost();
}
