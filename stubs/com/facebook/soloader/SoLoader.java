// Stand-in for SoLoader: React Native's native libraries cannot load on these machines, and the
// real SoLoader's init fails under Robolectric, so there is nothing to initialize.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    public static void init(Context context, boolean nativeExopackage) {
    }
}
