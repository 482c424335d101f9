package com.syridex.zhaopin.backend;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Part of the backend stand-in: the cipher of the request field {@code data} and of the encrypted
 * answer fields, the same as the app's utils/AESEncryptUtils: AES-128/CBC/PKCS5Padding, key = the
 * first 16 bytes of SHA-256 of the pass phrase (UTF-8), a random 16-byte IV in front of the cipher
 * text, the whole Base64 encoded without line breaks.
 * <p>
 * The app's pass phrase is {@code SyridexConstants.AESPASS + SyridexUtil.getAesPass() +
 * SyridexConstants.CONTENTLAST}, where the middle is the interface key the server named by index
 * (getSecretIndex) from the key table both sides hold, or empty before the app asked for one.
 * The server answers with the key the app last used (the served one once the app has asked).
 */
final class Aes {

    /** SyridexConstants.AESPASS and SyridexConstants.CONTENTLAST as the app ships them. */
    private static final String PREFIX = "AES_PASS_PLACEHOLDER";
    private static final String SUFFIX = "fgK45o";
    /** The interface key table, the same as the app's (SyridexWelcomeActivity.keys). */
    private static final String[] KEYS = {"SECRET_KEY_0", "SECRET_KEY_1", "SECRET_KEY_2", "SECRET_KEY_3",
            "SECRET_KEY_4", "SECRET_KEY_5", "SECRET_KEY_6", "SECRET_KEY_7", "SECRET_KEY_8", "SECRET_KEY_9"};
    private static final int IV_LENGTH = 16;

    /** The middle part the app uses now. */
    private volatile String middle = "";

    Aes() {
    }

    /** The app was told to use key {@code index}. */
    void useKey(int index) {
        middle = KEYS[index];
    }

    private String pass() {
        return PREFIX + middle + SUFFIX;
    }

    String encrypt(String content) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(pass()), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + enc.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(enc, 0, out, IV_LENGTH, enc.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /** Decrypts with this pass phrase; null when the text is not such a cipher text. */
    /** Decrypts with the app's current key, else with the empty or any served middle (then current). */
    String decrypt(String content) {
        String plain = decrypt(content, pass());
        for (int i = -1; plain == null && i < KEYS.length; i++) {
            String candidate = i < 0 ? "" : KEYS[i];
            plain = decrypt(content, PREFIX + candidate + SUFFIX);
            if (plain != null) {
                middle = candidate;
            }
        }
        return plain;
    }

    static String decrypt(String content, String pass) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            byte[] all = Base64.getMimeDecoder().decode(content.trim());
            if (all.length <= IV_LENGTH || (all.length - IV_LENGTH) % 16 != 0) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key(pass), new IvParameterSpec(Arrays.copyOf(all, IV_LENGTH)));
            // a wrong key now and then yields valid padding: its bytes are no UTF-8 text, and refused
            return StandardCharsets.UTF_8.newDecoder()
                    .decode(ByteBuffer.wrap(cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH))).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec key(String pass) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(pass.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
