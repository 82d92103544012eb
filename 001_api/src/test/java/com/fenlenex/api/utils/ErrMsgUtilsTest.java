/*
 * Checks the hex text getErrorContent builds: the code bytes little-endian, then the message bytes
 * in the charset, then 00.
 */
package com.fenlenex.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ErrMsgUtilsTest {

    @Test
    void errorContentHoldsCodeMessageAndEnd() {
        // 1001 = 0x03E9, little-endian; "ok" in UTF-8
        assertEquals("e903" + "6F6B" + "00", ErrMsgUtils.getErrorContent("1001", "ok", "UTF-8"));
        // A blank code and the two-argument form both give code d207.
        assertEquals("d207" + "6F6B" + "00", ErrMsgUtils.getErrorContent(" ", "ok", "UTF-8"));
        assertEquals("d207" + "B7FECEF1C6F7D2ECB3A3" + "00", ErrMsgUtils.getErrorContent("ok", "no-such-charset"));
    }
}
