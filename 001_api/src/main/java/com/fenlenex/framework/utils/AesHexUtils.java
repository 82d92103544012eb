package com.fenlenex.framework.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/NoPadding over frame content, with the key given as hex text (32 digits for AES-128).
 * Callers pad the data to 16 bytes themselves and cut the padding off by the frame length.
 */
public class AesHexUtils {

    public static byte[] encode(byte[] data, String key) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(data);
    }

    public static byte[] decode(byte[] data, String key) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        // With NoPadding, doFinal throws unless the data length is a multiple of 16 bytes.
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        // The hex key must give 16, 24 or 32 bytes, or init throws.
        cipher.init(mode, new SecretKeySpec(ByteUtils.fromHexString(key), "AES"));
        return cipher;
    }
}
