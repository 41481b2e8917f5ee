// Stand-in for React Native's Arguments: it makes the maps that modules hand to JS; React
// Native's runtime cannot run on these machines.
package com.facebook.react.bridge;

public class Arguments {

    public static WritableMap createMap() {
        return new WritableMap();
    }
}
