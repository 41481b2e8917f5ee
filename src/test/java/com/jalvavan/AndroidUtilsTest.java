/*
 * Checks that getTimeZoneOffset keeps fractional hours. With the default zone set to UTC+5:30, the
 * resolved map's offset must be exactly 5.5, not 5.
 */
package com.jalvavan;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.WritableMap;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidUtilsTest {

    @Test
    public void offsetKeepsTheHalfHour() {
        RunningApp app = new RunningApp();
        TimeZone before = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            RunningApp.Answer answer = new RunningApp.Answer();
            app.module(AndroidUtils.class).getTimeZoneOffset(answer);
            assertEquals(5.5, ((WritableMap) answer.value).getDouble("offset"), 0);
        } finally {
            // The default zone is shared by the whole JVM, so it is restored even when the
            // assertion fails.
            TimeZone.setDefault(before);
        }
    }
}
