/*
 * Gives JavaScript RSA key-pair generation and public-key encryption, while decryption is a plain
 * Java method rather than a React method. Keys travel as Base64 text of their standard encodings,
 * X.509 for public and PKCS#8 for private keys, which are the forms encrypt and decrypt parse, so
 * a generated pair works with both. Both use RSA/ECB/PKCS1Padding, which limits one plaintext to
 * the key size in bytes minus 11, that is 245 bytes for a 2048-bit key.
 */
package com.jalvavan;

import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil extends ReactContextBaseJavaModule {
    // 非对称密钥算法
    private static final String ALGORITHM = "RSA";

    // 密钥长度
    private static final int KEYSIZE = 2048;

    public RSAUtil(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RSAUtil";
    }


    @ReactMethod
    public static void generateKeyPair(Promise promise) {
        try {
            // 随机产生一个数据源，它可产生密码学强随机数，用于生成密钥
            SecureRandom random = new SecureRandom();
            // 获取一个指定算法的KeyPairGenerator对象。该算法为 ALGORITHM=RSA
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(ALGORITHM);
            // 利用上面的随机数据源初始化这个KeyPairGenerator对象。KEYSIZE密钥长度为 KEYSIZE=2048
            kpg.initialize(KEYSIZE, random);
            // 生成密钥对
            KeyPair keyPair = kpg.generateKeyPair();
            // 取公钥
            Key publicKey = keyPair.getPublic();
            // 取私钥
            Key privateKey = keyPair.getPrivate();
            WritableMap map = Arguments.createMap();
            map.putString("publicKey", Base64.encode(publicKey.getEncoded()));
            map.putString("privateKey", Base64.encode(privateKey.getEncoded()));
            promise.resolve(map);
        } catch (Exception ex) {
            promise.reject("E_RSA_ERROR", ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * 加密
     */
    @ReactMethod
    public static void encrypt(String plainTextData, String publicKeyStr, Promise promise) {
        try {
            if (publicKeyStr == null) {
                publicKeyStr = "";
            }
            Log.d("encryt:", publicKeyStr);
            // The key text must be Base64 of an X.509 public key; anything else fails in decoding
            // or in generatePublic and rejects with E_RSA_ERROR.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKeyStr));
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            PublicKey publicKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM + "/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // getBytes uses the platform default charset, UTF-8 on Android; the ciphertext is as
            // many bytes as the key modulus, 256 for 2048 bits, and a null plaintext throws and
            // rejects.
            String encryptedStr = Base64.encode(cipher.doFinal(plainTextData.getBytes()));
            promise.resolve(encryptedStr);
        } catch (Exception ex) {
            promise.reject("E_RSA_ERROR", ex);
        }
    }

    /**
     * 解密
     */
    public static String decrypt(String cryptographicData, byte[] privateKeyByteArr) {
        try {
            // Unlike encrypt, the key arrives as raw PKCS#8 bytes, not Base64, while the
            // ciphertext is Base64; the plaintext is read as UTF-8 and any failure is rethrown as
            // RuntimeException.
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyByteArr);
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
            Cipher cipher = Cipher.getInstance(ALGORITHM + "/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] decryptedData = cipher.doFinal(Base64.decode(cryptographicData));
            return new String(decryptedData, "utf-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
