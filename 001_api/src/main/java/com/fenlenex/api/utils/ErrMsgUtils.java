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

    /**
     * Builds an error payload: code as a two-byte little-endian hex value, the message bytes as
     * hex, then a terminating 00.
     */
    public static String getErrorContent(String errCode, String errMsg, String encoding) {
        if (StringUtils.isBlank(errCode)) {
            // A blank code falls back to 2002.
            errCode = "2002";
        }
        // The code is read as decimal, e.g. "2002" becomes 0x07D2 and is sent as "D207".
        String err_Code = Integer.toHexString(Integer.parseInt(errCode));
        err_Code = ByteUtils.completeBytes(err_Code, 4);
        err_Code = err_Code.substring(2, 4) + err_Code.substring(0, 2);
        String err_Msg = "";
        try {
            // If encoding is not supported, a fixed fallback message in UTF-8 or GBK is used.
            err_Msg = ByteUtils.toHexAscii(errMsg.getBytes(encoding));
        } catch (Exception e) {
            LOGGER.error("错误信息：【" + errMsg + "】-编码方式：[" + encoding + "]——转码失败");
            if ("utf8".equalsIgnoreCase(encoding)) {
                err_Msg = "E69C8DE58AA1E599A8E5BC82E5B8B8";
            } else { //gbk
                err_Msg = "B7FECEF1C6F7D2ECB3A3";
            }
        }
        return err_Code + err_Msg + "00";
    }

    public static String getErrorContent(String errMsg, String encoding) {
        return getErrorContent("2002", errMsg, encoding);
    }
}
