/*
 * Models one command record held as a hex string. The record is a one-byte mark whose bits give a
 * command field, the sequence width, the ID length and the width of the length field, followed by
 * the length bytes, sequence, ID, data and any leftover text. The String constructor splits a
 * record, using CmdUtils.formatMark for the mark bits. assemble() goes the other way, recomputing
 * the mark and the length from dSort, dId and dData.
 */
package com.fenlenex.api.utils;

import com.fenlenex.framework.utils.ByteUtils;

public class CMDDataEntity {

  /**
   * 指令标志
   */
  private String markCmd;
  /**
   * 指令排列描述位
   */
  private String markSort;
  /**
   * 指令ID长度描述位
   */
  private String markId;
  /**
   * 长度描述位
   */
  private String markLen;
  /**
   * 描述标识
   */
  private String dMark;
  /**
   * 数据长度
   */
  private String dLen;
  /**
   * 指令序号
   */
  private String dSort;
  /**
   * 指令ID
   */
  private String dId;
  /**
   * 指令数据
   */
  private String dData;

  /**
   * 除自己组装的数据外还剩余的字符串
   */
  private String surplusStr;

  public CMDDataEntity() {
  }

  /**
   * Needs markCmd, dSort, dId and dData set beforehand, and overwrites dLen, markLen and dMark.
   * The output parses back through the String constructor only if markCmd is two bits and the ID
   * is at most seven bytes, because the parser reads the mark as bits 0-1, 2, 3-5 and 6-7.
   */
  public String assemble() {
    if (dId.length() % 2 != 0) {
      dId = "0" + dId;
    }
    String mark = markCmd;
    // A dSort of 2 hex chars (one byte) sets the sort bit to 0; anything longer sets it to 1.
    if (dSort.length() / 2 == 1) {
      //一个字节
      mark = mark + "0";
    } else {
      mark = mark + "1";
    }
    String idLengthBits = Integer.toBinaryString(this.dId.length() / 2);

    // Left-pads the ID byte count to three bits; a two-byte ID, for example, gives "10" and then
    // "010".
    for (int i = 0; i < 3; i++) {
      if (idLengthBits.length() % 3 != 0) {
        idLengthBits = "0" + idLengthBits;
      }
    }
    mark = mark + idLengthBits;
    // Counts the bytes of sequence, ID and data together; 2+4+6 hex chars, for example, is 6
    // bytes, which is hex "06".
    int len = dSort.length() + this.dId.length() + dData.length();
    String hexLen = Integer.toHexString(len / 2);
    if (hexLen.length() % 2 != 0) {
      hexLen = "0" + hexLen;
    }
    dLen = ByteUtils.toHexString(ByteUtils.reverse(ByteUtils.fromHexAscii(hexLen)));
    // The number of length bytes becomes the last two mark bits; one length byte gives "01".
    markLen = Integer.toBinaryString(dLen.length() / 2);
    if (markLen.length() % 2 != 0) {
      markLen = "0" + markLen;
    }
    mark = mark + markLen;
    // The mark is parsed in base 2 and written in base 16, zero-padded to a full byte.
    dMark = Integer.toString(Integer.parseInt(mark, 2), 16);
    if (dMark.length() % 2 != 0) {
      dMark = "0" + dMark;
    }
    return dMark + dLen + dSort + this.dId + dData;
  }

  /**
   * Parses a hex record and throws StringIndexOutOfBoundsException when content is shorter than
   * its mark and length declare. For "410305AABB", the mark 01000001 gives one length byte "03",
   * so sortIdData is "05AABB", dSort is "05", there is no ID, and dData is "AABB".
   */
  public CMDDataEntity(String content) {
    dMark = CmdUtils.formatMark(content.substring(0, 2));
    markCmd = dMark.substring(0, 2);
    markSort = dMark.substring(2, 3);
    markId = dMark.substring(3, 6);
    markLen = dMark.substring(6, dMark.length());
    String data = content.substring(2, content.length());
    int len = Integer.parseInt(markLen, 2) * 2;
    dLen = ByteUtils.toHexString(ByteUtils.reverse(ByteUtils.fromHexString(data.substring(0, len))));
    int dataLen = Integer.parseInt(dLen, 16) * 2;
    String sortIdData = data.substring(len, len + dataLen);
    // Text past the declared length is kept, so a following record can be parsed by passing it to
    // a new instance.
    surplusStr = data.substring(len + sortIdData.length(), data.length());
    int dataSortLen = 1;
    if (markSort.equals("1")) {
      dataSortLen = 2;
    }
    dataSortLen = dataSortLen * 2;
    dSort = sortIdData.substring(0, dataSortLen);
    int dIdLen = Integer.parseInt(markId, 2) * 2;
    dId = sortIdData.substring(dataSortLen, dataSortLen + dIdLen);
    dData = sortIdData.substring(dataSortLen + dIdLen, sortIdData.length());
  }

  public String getSurplusStr() {
    return surplusStr;
  }

  public void setSurplusStr(String surplusStr) {
    this.surplusStr = surplusStr;
  }

  public String getMarkCmd() {
    return markCmd;
  }

  public void setMarkCmd(String markCmd) {
    this.markCmd = markCmd;
  }

  public String getMarkSort() {
    return markSort;
  }

  public void setMarkSort(String markSort) {
    this.markSort = markSort;
  }

  public String getMarkId() {
    return markId;
  }

  public void setMarkId(String markId) {
    this.markId = markId;
  }

  public String getMarkLen() {
    return markLen;
  }

  public void setMarkLen(String markLen) {
    this.markLen = markLen;
  }

  public String getdMark() {
    return dMark;
  }

  public void setdMark(String dMark) {
    this.dMark = dMark;
  }

  public String getdLen() {
    return dLen;
  }

  public void setdLen(String dLen) {
    this.dLen = dLen;
  }

  public String getdSort() {
    return dSort;
  }

  public void setdSort(String dSort) {
    this.dSort = dSort;
  }

  public String getdId() {
    return dId;
  }

  public void setdId(String dId) {
    this.dId = dId;
  }

  public String getdData() {
    return dData;
  }

  public void setdData(String dData) {
    this.dData = dData;
  }
}
