/*
 * Exposes to JavaScript, as the module named AndroidUtils, one promise-based call that reports the
 * device time zone's standard offset from UTC in hours.
 */
package com.jalvavan;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class AndroidUtils extends ReactContextBaseJavaModule {

    public AndroidUtils(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "AndroidUtils";
    }

    @ReactMethod
    public void getTimeZoneOffset(Promise promise) {
        // A new GregorianCalendar uses the default time zone at the moment of the call, so a zone
        // change on the device shows on the next call; the promise resolves with a map whose only
        // key is offset.
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        TimeZone timeZone = gregorianCalendar.getTimeZone();
        int rawOffsetMillis = timeZone.getRawOffset();
        WritableMap map = Arguments.createMap();
        // The raw offset leaves out daylight saving; the hours keep their fraction, so UTC+5:30
        // (19,800,000 ms) gives 5.5 and UTC-3:30 gives -3.5.
        double offset = (double) rawOffsetMillis / TimeUnit.HOURS.toMillis(1);
        map.putDouble("offset", offset);
        promise.resolve(map);
    }
}
