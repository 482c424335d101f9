package com.syridex.zhaopin.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.syridex.zhaopin.constants.SyridexConstants;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the request field {@code data} and of the encrypted fields of some answers.
 * <p>
 * Format (the backend does the same): AES-128 in CBC mode with PKCS#5 padding. The AES key is the
 * first 16 bytes of the SHA-256 of the pass phrase (UTF-8). A random 16-byte IV is put in front of
 * the cipher text, and IV + cipher text is Base64 encoded without line breaks.
 * <p>
 * The pass phrase is {@code SyridexConstants.AESPASS + SyridexUtil.getAesPass() +
 * SyridexConstants.CONTENTLAST}, the same for requests and answers.
 */
public class AESEncryptUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final int IV_LENGTH = 16;

    private AESEncryptUtils() {
    }

    /** The pass phrase the app uses for both directions. */
    public static String currentPass() {
        return SyridexConstants.AESPASS + SyridexUtil.getAesPass() + SyridexConstants.CONTENTLAST;
    }

    /** Encrypts a request payload (usually a JSON string) with the app's pass phrase. */
    public static String encryptAES(String content) {
        return encryptAES(content, currentPass());
    }

    /** Encrypts content with the given pass phrase; null content gives null. */
    public static String encryptAES(String content, String pass) {
        if (content == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keyOf(pass), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(content.getBytes(UTF_8));
            byte[] out = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * Decrypts what {@link #encryptAES(String, String)} made with the same pass phrase. Empty input
     * gives "", and input that does not decrypt gives null.
     */
    public static String decryptAES(String content, String pass) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        try {
            byte[] all = Base64.decode(content, Base64.NO_WRAP);
            if (all.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keyOf(pass),
                    new IvParameterSpec(Arrays.copyOfRange(all, 0, IV_LENGTH)));
            byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
            return new String(plain, UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static SecretKeySpec keyOf(String pass) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((pass == null ? "" : pass).getBytes(UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
