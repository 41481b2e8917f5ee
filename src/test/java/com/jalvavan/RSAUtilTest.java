/*
 * Round-trips text through RSAUtil: the Base64 public key of a generated pair encrypts through the
 * promise API, and the static decrypt with the decoded private key must return the same text. A
 * string that is not a key makes encrypt reject with E_RSA_ERROR.
 */
package com.jalvavan;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSAUtilTest {
    private final RunningApp app = new RunningApp();

    @Test
    public void textEncryptedWithTheGeneratedPublicKeyDecryptsWithItsPrivateKey() {
        RSAUtil rsaUtil = app.module(RSAUtil.class);
        RunningApp.Answer keys = new RunningApp.Answer();
        rsaUtil.generateKeyPair(keys);
        WritableMap pair = (WritableMap) keys.value;
        RunningApp.Answer cipher = new RunningApp.Answer();
        // CJK characters and a currency sign take several UTF-8 bytes each, so any mismatch in
        // character encoding between encrypt and decrypt would break the equality.
        rsaUtil.encrypt("付款 ¥12.50", pair.getString("publicKey"), cipher);
        assertEquals("付款 ¥12.50", RSAUtil.decrypt((String) cipher.value, Base64.decode(pair.getString("privateKey"))));
    }

    @Test
    public void encryptWithABadKeyRejects() {
        RunningApp.Answer answer = new RunningApp.Answer();
        app.module(RSAUtil.class).encrypt("text", "not a key", answer);
        assertEquals("E_RSA_ERROR", answer.code);
    }
}
