/*
 * Boots the app and checks that exactly these four modules are registered, in this order, read
 * from the context's insertion-ordered map. It also checks that resuming MainActivity made it the
 * context's current activity, which modules read through getCurrentActivity.
 */
package com.jalvavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.react.bridge.NativeModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void hostHoldsTheOwnModulesWithMainActivityCurrent() {
        RunningApp app = new RunningApp();
        List<String> names = new ArrayList<>();
        for (NativeModule module : app.context.getNativeModules()) {
            names.add(module.getName());
        }
        assertEquals(Arrays.asList("RSAUtil", "QRReader", "TextReader", "AndroidUtils"), names);
        assertSame(app.activity, app.context.getCurrentActivity());
    }
}
