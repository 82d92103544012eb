/*
 * Round-trips frames built by SocketCMDResponse through CmdUtils.isCmd and
 * SocketCmd.decodeSocketCmd, for an encrypted login frame and a plain data frame. It then checks
 * that a changed CRC byte is reported, that truncated or wrongly bounded frames are refused, and
 * that ContentAssembler writes ints, shorts, decimals and dates little-endian.
 */
package com.fenlenex.api.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenlenex.api.content.SocketContent;
import com.fenlenex.framework.exception.SocketParserException;
import com.fenlenex.framework.utils.ByteUtils;

import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class SocketCmdTest {

    /**
     * Thirty-two hex digits, so AesHexUtils reads it as a 16-byte AES-128 key.
     */
    private static final String KEY = "00112233445566778899AABBCCDDEEFF";

    /**
     * A login frame: the login command number in hex, the mobile login type as a char, then a
     * mobile number.
     */
    private static SocketCMDResponse loginFrame() {
        return SocketCMDResponse.createSocketCmd("0100", KEY, "UTF-8").getContentAssembler()
                .appendHex(SocketContent.CMD_NUMBER_LOGIN).append(SocketContent.TYPE_MOBILE_LOGIN.charValue())
                .append("13800138000").over().buildData();
    }

    @Test
    void encryptedLoginFrameReadsBack() {
        SocketCMDResponse response = loginFrame();
        byte[] bytes = response.data();
        assertTrue(CmdUtils.isCmd(bytes));
        SocketCmd cmd = SocketCmd.decodeSocketCmd(bytes, KEY, "mac", "127.0.0.1:9000", "node-1");
        assertEquals(response.getContentAssembler().getContent(), ByteUtils.toHexString(cmd.getContent()));
        // isCrc 0 means the CRC matched; cd is 1 when it is not set.
        assertEquals(0, cmd.getIsCrc());
        assertEquals(1, cmd.getCd());
        assertEquals("0100", cmd.getNid());
        assertEquals(SocketContent.CMD_NUMBER_LOGIN, cmd.getSpringTag());
    }

    @Test
    void plainDataFrameReadsBackItsCd() {
        SocketCMDResponse response = SocketCMDResponse.createSocketCmd("0100", KEY, "UTF-8")
                .setEncrypt(false).setCd(2).getContentAssembler().append("hello").over().buildData();
        byte[] bytes = response.data();
        assertTrue(CmdUtils.isCmd(bytes));
        SocketCmd cmd = SocketCmd.decodeSocketCmd(bytes, KEY, "mac", "127.0.0.1:9000", "node-1");
        assertEquals(2, cmd.getCd());
        assertEquals("data", cmd.getSpringTag());
        // The content is the bytes of hello followed by one 00 byte.
        assertEquals("68656C6C6F00", ByteUtils.toHexString(cmd.getContent()));
    }

    @Test
    void changedCrcIsReported() throws SocketParserException {
        byte[] bytes = loginFrame().data();
        // One bit is flipped in the second-to-last byte; the frame still decodes, but isCrc
        // becomes 1.
        bytes[bytes.length - 2] ^= 0x01;
        assertEquals(1, SocketCmd.decodeSocketCmd(bytes, KEY).getIsCrc());
    }

    @Test
    void malformedFramesAreRejected() {
        byte[] bytes = loginFrame().data();
        // A frame one byte short, with a wrong first byte, or with a wrong last byte makes isCmd
        // false.
        assertFalse(CmdUtils.isCmd(Arrays.copyOf(bytes, bytes.length - 1)));
        byte[] badStart = bytes.clone();
        badStart[0] = 0x05;
        assertFalse(CmdUtils.isCmd(badStart));
        byte[] badEnd = bytes.clone();
        badEnd[bytes.length - 1] = 0x05;
        assertFalse(CmdUtils.isCmd(badEnd));
        // ABCD is only two bytes, not a valid AES key length, so decoding fails with
        // SocketParserException.
        assertThrows(SocketParserException.class, () -> SocketCmd.decodeSocketCmd(bytes, "ABCD"));
    }

    private static SocketCMDResponse.ContentAssembler assembler() {
        return new SocketCMDResponse("0100", KEY, "UTF-8").getContentAssembler();
    }

    @Test
    void contentAssemblerEncodingsMatchTheirComments() {
        // An int is written as four little-endian bytes and a short as two.
        assertEquals("34120000", assembler().append(0x1234).getContent());
        assertEquals("1200", assembler().append((short) 0x12).getContent());
        // 1.5 is 15 with one decimal: (15 << 3) | 1 = 0x79
        assertEquals("79000000", assembler().append(new BigDecimal("1.5")).getContent());
        // Seconds since 2000 are counted at UTC+8, whatever the server's zone.
        Date oneMinuteIn = Date.from(SocketCMDResponse.ContentAssembler.getStartTime().plusMinutes(1)
                .atOffset(ZoneOffset.ofHours(8)).toInstant());
        // Sets the default zone to UTC so that the result cannot come from the server's zone;
        // finally restores it for the other tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("3C000000", assembler().append(oneMinuteIn).getContent());
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
