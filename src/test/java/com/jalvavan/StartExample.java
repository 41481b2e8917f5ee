/*
 * Runs as a JUnit test so Robolectric can host the app, and prints each module's outcome rather
 * than asserting it. The module list is printed first, then a key pair is always generated, since
 * encrypt and decrypt need it. Every call goes through call(), so its Answer is printed even when
 * the method throws.
 */
package com.jalvavan;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.WritableMap;

import java.util.TimeZone;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app and calls its modules as its JS side would, with the values given
 * as -DtimeZone, -Dtext, -Dimage and -Damount; a call whose value is not given is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Only RuntimeException can escape a Consumer, so catching it is enough to still print
     * whatever the promise settled with.
     */
    private static RunningApp.Answer call(String name, Consumer<RunningApp.Answer> method) {
        RunningApp.Answer answer = new RunningApp.Answer();
        try {
            method.accept(answer);
        } catch (RuntimeException e) {
            // generateKeyPair throws after it rejects.
        }
        System.out.println(name + ": " + answer);
        return answer;
    }

    @Test
    public void start() throws Exception {
        RunningApp app = new RunningApp();
        System.out.println("main component: " + app.activity.getMainComponentName());
        for (NativeModule module : app.context.getNativeModules()) {
            System.out.println("module: " + module.getName());
        }
        String timeZone = System.getProperty("timeZone");
        if (timeZone != null) {
            // The default zone stays changed for the rest of this JVM.
            TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
            call("getTimeZoneOffset", app.module(AndroidUtils.class)::getTimeZoneOffset);
        }
        RSAUtil rsaUtil = app.module(RSAUtil.class);
        // Referenced through the class as a Consumer, so generateKeyPair is static. value is null
        // when it rejected.
        WritableMap keys = (WritableMap) call("generateKeyPair", RSAUtil::generateKeyPair).value;
        String text = System.getProperty("text");
        if (text != null) {
            Object cipher = call("encrypt", answer -> rsaUtil.encrypt(text, keys.getString("publicKey"), answer)).value;
            // cipher is null when encrypt rejected, in which case decrypt is skipped.
            if (cipher != null) {
                System.out.println("decrypt: " + RSAUtil.decrypt((String) cipher, Base64.decode(keys.getString("privateKey"))));
            }
        }
        String image = System.getProperty("image");
        if (image != null) {
            call("readCode", answer -> app.module(QRReader.class).readCode(image, answer));
        }
        String amount = System.getProperty("amount");
        if (amount != null) {
            // Prints the played asset names in order, or an empty list when no sound played.
            System.out.println("voicePlay: " + app.voicePlay(amount));
        }
    }
}
