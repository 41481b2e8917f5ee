// Stand-in for React Native's WritableMap: a map that a module hands to JS, which reads it by
// key; React Native's runtime cannot run on these machines.
package com.facebook.react.bridge;

import java.util.LinkedHashMap;
import java.util.Map;

public class WritableMap {
    private final Map<String, Object> mValues = new LinkedHashMap<>();

    public void putDouble(String key, double value) {
        mValues.put(key, value);
    }

    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    public double getDouble(String key) {
        return (Double) mValues.get(key);
    }

    public String getString(String key) {
        return (String) mValues.get(key);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
