/*
 * Builds a hex error payload: the numeric code as two bytes with the byte pairs swapped, the
 * message bytes in the given encoding, and a "00" terminator. A blank code becomes 2002. If
 * encoding fails, or errMsg is null, a fixed hex message is used, chosen by whether encoding is
 * utf8.
 */
package com.fenlenex.api.utils;

import com.fenlenex.framework.utils.ByteUtils;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 错误信息转码工具类
 */
public class ErrMsgUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(ErrMsgUtils.class);

    public static String getErrorContent(String errCode, String errMsg, String encoding) {
        if (StringUtils.isBlank(errCode)) {
            errCode = "2002";
        }
        // A non-numeric code throws NumberFormatException. For example, 2002 is "7d2", which is
        // padded to four digits as "07d2" and then swapped to "d207".
        String hexCode = Integer.toHexString(Integer.parseInt(errCode));
        hexCode = ByteUtils.completeBytes(hexCode, 4);
        hexCode = hexCode.substring(2, 4) + hexCode.substring(0, 2);
        String hexMsg = "";
        try {
            hexMsg = ByteUtils.toHexAscii(errMsg.getBytes(encoding));
        } catch (Exception e) {
            LOGGER.error("错误信息：【" + errMsg + "】-编码方式：[" + encoding + "]——转码失败");
            if ("utf8".equalsIgnoreCase(encoding)) {
                hexMsg = "E69C8DE58AA1E599A8E5BC82E5B8B8";
            } else { //gbk
                hexMsg = "B7FECEF1C6F7D2ECB3A3";
            }
        }
        return hexCode + hexMsg + "00";
    }

    public static String getErrorContent(String errMsg, String encoding) {
        return getErrorContent("2002", errMsg, encoding);
    }
}
