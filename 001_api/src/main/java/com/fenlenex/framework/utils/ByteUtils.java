package com.fenlenex.framework.utils;

/**
 * Hex text and byte array conversions used to build and read socket frames.
 */
public class ByteUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Hex text of either case to bytes; an odd-length text is read as if it had a leading 0.
     */
    public static byte[] fromHexString(String hex) {
        // For example, "ABC" is read as "0ABC", giving the bytes 0x0A 0xBC.
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // A non-hex digit makes parseInt throw NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] fromHexAscii(String hex) {
        return fromHexString(hex);
    }

    /**
     * Bytes to upper-case hex text, two digits a byte; null gives null.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask after the shift drops sign-extended bits, so byte -1 gives "FF".
            hex.append(HEX_DIGITS[(b >> 4) & 0x0F]).append(HEX_DIGITS[b & 0x0F]);
        }
        return hex.toString();
    }

    public static String toHexAscii(byte[] bytes) {
        return toHexString(bytes);
    }

    public static String toHexAscii(byte b) {
        return toHexString(new byte[] {b});
    }

    /**
     * A reversed copy, e.g. to turn little-endian bytes around.
     */
    public static byte[] reverse(byte[] bytes) {
        byte[] reversed = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            reversed[i] = bytes[bytes.length - 1 - i];
        }
        return reversed;
    }

    /**
     * Left-pads the text with 0 up to the given length.
     */
    public static String completeBytes(String str, int length) {
        StringBuilder padded = new StringBuilder(str);
        // Text already at or over the length comes back unchanged and is never cut.
        while (padded.length() < length) {
            padded.insert(0, '0');
        }
        return padded.toString();
    }
}
