package com.obbetec.meegame.middleeastempire.model;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The encoding of the stored token and package rows and of the keys sent to the game server:
 * AES (CBC, PKCS5 padding) under the game's own key, written out as Base64 text. The round trip
 * is decrypt(encode(encrypt(text))), which gives back the bytes of text.
 */
public class Cipher {

    private static final SecretKeySpec KEY = new SecretKeySpec("MEEmpire-rows-16".getBytes(StandardCharsets.UTF_8), "AES");
    private static final IvParameterSpec IV = new IvParameterSpec("MEEmpire-iv--016".getBytes(StandardCharsets.UTF_8));

    public Cipher() {}

    private static byte[] run(int mode, byte[] data) throws Exception {
        javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(mode, KEY, IV);
        return aes.doFinal(data);
    }

    // The UTF-8 bytes of text, not encrypted.
    public byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public byte[] encrypt(String text) throws Exception {
        return run(javax.crypto.Cipher.ENCRYPT_MODE, toBytes(text));
    }

    // Takes the Base64 text that encode wrote.
    public byte[] decrypt(String encoded) throws Exception {
        return run(javax.crypto.Cipher.DECRYPT_MODE, Base64.decode(encoded, Base64.NO_WRAP));
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    // Takes the raw bytes that encrypt returned.
    public static String decrypt(byte[] data) throws Exception {
        return new String(run(javax.crypto.Cipher.DECRYPT_MODE, data), StandardCharsets.UTF_8);
    }
}
