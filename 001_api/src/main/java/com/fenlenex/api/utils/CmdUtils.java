/*
 * Checks and measures framed command byte arrays. isCmd requires the start and end marker bytes
 * and a total length equal to what getDataLength computes. getDataLength reads the mark byte at
 * index 1, which formatMark turns into eight bits.
 */
package com.fenlenex.api.utils;

import com.fenlenex.framework.utils.ByteUtils;

import java.util.Arrays;

public class CmdUtils {

  public final static byte firstCmd = ByteUtils.fromHexAscii("02")[0];

  public final static byte endCmd = ByteUtils.fromHexAscii("03")[0];

  public static boolean isCmd(byte[] bytes) {
    if (bytes == null || bytes.length == 0) {
      return false;
    }
    byte first = bytes[0];
    byte end = bytes[bytes.length - 1];

    if (first == firstCmd && end == endCmd) {
      int length = getDataLength(bytes);
      if (length == bytes.length) {
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0 of the mark is the encrypt flag, and bits 6-7 give how many length bytes start at index
   * 4. For mark "10000001" with a length of 20, the padding is 12, so the total is 12+20+2+1+2+1+2
   * = 40.
   */
  public static int getDataLength(byte[] bytes) {

    boolean isEncrypt = false;
    //描述位长度
    int lengthByte = 0;
    //数据长度
    int length = 0;
    // A null array skips the reads and yields 3, for the start, end and mark bytes; an array
    // shorter than two bytes throws.
    if (bytes != null) {
      String mark = formatMark(ByteUtils.toHexAscii(bytes[1]));
      isEncrypt = '1' == mark.toCharArray()[0];
      lengthByte = Integer.parseInt(mark.substring(6, 8), 2);
      //获取指令长度
      if (lengthByte > 0) {
        byte[] lengthBytes = ByteUtils.reverse(Arrays.copyOfRange(bytes, 4, 4 + lengthByte));
        String lengthStr = ByteUtils.toHexAscii(lengthBytes);
        length = Integer.parseInt(lengthStr, 16);
      }


    }
    length = lengthByte > 0 ? length : 0;
    //补位数
    int remainder = length % 16;

    int appendLength = 0;
    if (remainder != 0) {
      appendLength = isEncrypt ? 16 - remainder : 0;
    }
    //记号
    int startEndLength = 2;
    int markLength = 1;
    //指令序号
    int nidLength = lengthByte > 0 ? 2 : 0;
    //crc校验值长度
    int crcLength = isEncrypt && length > 0 ? 2 : 0;
    int totalLength = appendLength + length + startEndLength + markLength + nidLength + lengthByte + crcLength;
    //计算
    return totalLength;
  }


  /**
   * Left-pads to eight binary digits, so "41" gives "01000001"; values over FF stay longer than
   * eight digits.
   */
  public static String formatMark(String mark) {
    //16进制转2进制
    String binaryStr = Integer.toBinaryString(Integer.parseInt(mark, 16));
    int lg = binaryStr.length();
    if (lg < 8) {
      //不够8位需要补全
      int padding = 8 - lg;
      String zeros = "";
      for (int i = 0; i < padding; i++) {
        zeros = zeros + "0";
      }
      binaryStr = zeros + binaryStr;
    }
    return binaryStr;
  }
}
