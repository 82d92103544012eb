package com.fenlenex.api.utils;

/**
 * CRC-16/MODBUS of frame content (init 0xFFFF, reflected polynomial 0xA001).
 */
public class CrcUtils {

    /**
     * Returns a value in 0..0xFFFF; an empty array gives the initial 0xFFFF unchanged.
     */
    public static int crc(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            // The mask keeps only the low 8 bits, so negative bytes do not set upper bits.
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        return crc;
    }
}
