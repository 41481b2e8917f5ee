// Stand-in for React Native's NativeModule: JS calls a module by its name; React Native's runtime
// cannot run on these machines.
package com.facebook.react.bridge;

public interface NativeModule {

    String getName();
}
