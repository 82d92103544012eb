/*
 * Parses and builds the device socket frame. The frame is 0x02, a mark byte, two id bytes, a
 * little-endian length field of 0 to 3 bytes, the content, a two-byte little-endian CRC when
 * encrypted, and 0x03. The mark packs the encryption and ack flags, a 2-bit cd and the width of
 * the length field. decodeSocketCmd fills the fields from a received frame, decrypting with the
 * key and checking the CRC over the plaintext. createSocketCmd followed by assembly builds the
 * outgoing bytes, padding encrypted content to whole 16-byte blocks.
 */
package com.fenlenex.api.utils;

import com.fenlenex.framework.exception.SocketParserException;
import com.fenlenex.framework.utils.AesHexUtils;
import com.fenlenex.framework.utils.ByteUtils;

import java.util.Arrays;

import org.spongycastle.util.encoders.Hex;

public class SocketCmd 
{
	private String mark;
	private String nid;// 设备ID
	/**
	 * Routing tag derived from cd; only decodeCmd sets it, so the two-argument decodeSocketCmd
	 * leaves it null.
	 */
	private String springTag;
	/**
	 * Content length in bytes before block padding, as carried in the length field.
	 */
	private int length;
	private byte[] content;
	private int crc;
	private boolean isEncrypt;
	private boolean isAck;
	private int cd;
	/**
	 * Width in bytes of the length field, from the low two mark bits.
	 */
	private int lengthByte;
	private int isCrc;// 0 ,验证成功，1验证失败
	
	private String mac;// 设备MAC
	private String ipPort;//IP+ PORT
	private String uniqueKey;//服务唯一ID
	
	
	public int getIsCrc() {
		return isCrc;
	}

	private SocketCmd()
	{
		
	}
	 
	/**
	 * Raw received frame, read by decodeCmd and used whole for the cd 0 tag.
	 */
	private byte[] bytes;
	/**
	 * AES key for decrypting received content and encrypting assembled content.
	 */
	private String key;
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMark() {
		return mark;
	}

	public String getNid() {
		return nid;
	}

	public int getLength() {
		return length;
	}

	public byte[] getContent() {
		return content;
	}

	public int getCrc() {
		return crc;
	}

	public boolean isEncrypt() {
		return isEncrypt;
	}

	public boolean getIsAck() {
		return isAck;
	}

	public int getCd() {
		return cd;
	}

	public int getLengthByte() {
		return lengthByte;
	}

	public String getSpringTag() {
		return springTag;
	}
	
	public String getMac() {
		return mac;
	}

	public String getUniqueKey() {
		return uniqueKey;
	}

	public String getIpPort() {
		return ipPort;
	}

	/**
	 * 解析SOCKET协议帧
	 */
	private void decodeCmd() {
		// mark is read as eight binary digits: digit 0 encryption, digit 1 ack, digits 4-5 cd,
		// digits 6-7 length field width.
		if (bytes != null) {
			mark = CmdUtils.formatMark(ByteUtils.toHexAscii(bytes[1]));
			isEncrypt = '1' == mark.toCharArray()[0];
			isAck = '1' == mark.toCharArray()[1];
			cd = Integer.parseInt(mark.substring(4, 6), 2);
			lengthByte = Integer.parseInt(mark.substring(6, 8), 2);
			// With a zero-width length field nothing past the mark is parsed, so nid and content
			// stay null.
			if (lengthByte > 0) {
				byte[] lengthBytes = ByteUtils.reverse(Arrays.copyOfRange(bytes, 4, 4 + this.lengthByte));
				String lengthStr = ByteUtils.toHexAscii(lengthBytes);
				length = Integer.parseInt(lengthStr, 16);
				nid = ByteUtils.toHexAscii(Arrays.copyOfRange(bytes, 2, 4));
				if (isEncrypt) {
					// The ciphertext runs from after the length field up to the CRC and end bytes;
					// the plaintext is trimmed to the declared length, dropping block padding,
					// before its CRC is compared.
					byte[] data = Arrays.copyOfRange(bytes, 4 + this.lengthByte, bytes.length - 3);
					try {
						byte[] datas = AesHexUtils.decode(data, key);
						content = copyContent(datas, 0, length);
						int resCrc = CrcUtils.crc(content);
						crc = Integer.parseInt(ByteUtils
								.toHexAscii(ByteUtils.reverse(Arrays.copyOfRange(bytes, bytes.length - 3, bytes.length - 1))),
								16);
						if (resCrc != crc) {
							isCrc=1;
						}else
						{
							isCrc=0;
						}
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				} else {
					// Plain frames get no CRC check here, so isCrc stays 0.
					content = copyContent(bytes, 4 + this.lengthByte, length);
				}
			}
			// cd picks the tag: 0 the whole frame in hex, 1 the first two content bytes, 2 and 3
			// fixed names, other values none.
			switch (cd) {
			
			case 0:
				springTag = ByteUtils.toHexAscii(bytes);				
				break;
			case 1:
				springTag=ByteUtils.toHexAscii(Arrays.copyOfRange(content, 0, 2));
				
				break;
			case 2:
				springTag="data";
				break;

			case 3:
				springTag="api";
				break;
				
			default:
				break;
			}
			
			
		}
	}

	public static SocketCmd decodeSocketCmd(byte[] bytes, String key) throws SocketParserException
	{
		// Repeats decodeCmd's parsing inline but sets no springTag, and wraps decryption or length
		// failures in SocketParserException rather than RuntimeException.
		SocketCmd socketCmd = new SocketCmd();
		socketCmd.key = key;
		socketCmd.bytes = bytes;
		if (bytes != null) {
			socketCmd.mark = CmdUtils.formatMark(ByteUtils.toHexAscii(bytes[1]));
			socketCmd.isEncrypt = '1' == socketCmd.mark.toCharArray()[0];
			socketCmd.isAck = '1' == socketCmd.mark.toCharArray()[1];
			socketCmd.cd = Integer.parseInt(socketCmd.mark.substring(4, 6), 2);
			socketCmd.lengthByte = Integer.parseInt(socketCmd.mark.substring(6, 8), 2);
			if (socketCmd.lengthByte > 0) {
				byte[] lengthBytes = ByteUtils.reverse(Arrays.copyOfRange(bytes, 4, 4 + socketCmd.lengthByte));
				String lengthStr = ByteUtils.toHexAscii(lengthBytes);
				socketCmd.length = Integer.parseInt(lengthStr, 16);
				socketCmd.nid = ByteUtils.toHexAscii(Arrays.copyOfRange(bytes, 2, 4));
				if (socketCmd.isEncrypt) {
					byte[] data = Arrays.copyOfRange(bytes, 4 + socketCmd.lengthByte, bytes.length - 3);
					try {
						byte[] datas = AesHexUtils.decode(data, key);
						socketCmd.content = copyContent(datas, 0, socketCmd.length);
						int resCrc = CrcUtils.crc(socketCmd.content);
						socketCmd.crc = Integer.parseInt(ByteUtils
								.toHexAscii(ByteUtils.reverse(Arrays.copyOfRange(bytes, bytes.length - 3, bytes.length - 1))),
								16);
						if (resCrc != socketCmd.crc) {
							socketCmd.isCrc=1;
						}else
						{
							socketCmd.isCrc=0;
						}
					} catch (Exception e) {
						throw new SocketParserException(e.getMessage(), e);
					}
				} else {
					socketCmd.content = copyContent(bytes, 4 + socketCmd.lengthByte, socketCmd.length);
				}
			}
			
		}
		return socketCmd;
	}
	
	
	/**
	 * 解析SOCKET协议帧, 并记录设备MAC、IP+PORT及服务唯一ID
	 */
    public static SocketCmd decodeSocketCmd(byte[] bytes,String deviceKey, String mac,String ipPort,String uniqueKey) 
    {
		SocketCmd socketCmd = new SocketCmd();
		socketCmd.key = deviceKey;
		socketCmd.bytes = bytes;
		socketCmd.mac=mac;
		socketCmd.uniqueKey=uniqueKey;
		socketCmd.ipPort=ipPort;
		socketCmd.decodeCmd();
		return socketCmd;
	  }
	 
	
	
	
	/**
	 * nid goes into the frame as given hex text, so it must be four hex digits to fill the two id
	 * bytes the decoder reads.
	 */
	public static SocketCmd createSocketCmd(boolean isAck, String nid, boolean isEncrypt,
			byte[] content, int cd, int length,  String key)
	{
		SocketCmd socketCmd = new SocketCmd();
		socketCmd.key = key;
		socketCmd.nid = nid;
		socketCmd.isEncrypt = isEncrypt;
		socketCmd.isAck = isAck;
		socketCmd.cd = cd;
		socketCmd.content = content;
		socketCmd.length = length;
		// The mark is derived once from the flags, cd and length set above.
		socketCmd.mark = socketCmd.assemblyMark();
		return socketCmd;
	}
	//补位至16字节的整数倍
	private String appendFill(String content)
	{
		String res = content;
		// 20 bytes need 12 more: F0 then eleven 00 bytes; a multiple of 16, empty content
		// included, is returned as is.
		int lg = content.length()/2;
		if (lg % 16 == 0) {
			return content;
		}
		int appendBit = (16 - lg % 16);
		if (appendBit != 0) {
			for (int i = 0; i < appendBit; i++) {
				if (i == 0) {
					res += "F0";
				} else {
					res += "00";
				}
			}
		}
		return res;
	}
	public byte[] assembly() throws SocketParserException
	{
		try {
			String returnStr = "02";
			String content = ByteUtils.toHexAscii(this.content);
			 
			// Length as little-endian hex: 300 is 12c, padded to 012c, reversed to 2c01, the same
			// width assemblyMark records.
			String hexLength = Integer.toHexString(length);
			if (hexLength.length() % 2 != 0) {
				hexLength = "0" + hexLength;
			}
			hexLength = ByteUtils.toHexString(ByteUtils.reverse(ByteUtils.fromHexString(hexLength)));
			if(isEncrypt){
				
					content = appendFill(content);
					content = ByteUtils.toHexAscii(AesHexUtils.encode(Hex.decode(content), key));
					returnStr += mark + nid + hexLength + content;
					// The CRC covers the unpadded plaintext, which is what the decoder checks
					// after decrypting.
					String crc = Integer.toHexString(CrcUtils.crc(this.content));
					int crcLength = crc.length();
					if (crcLength < 4) {
						for (int i = 0; i < (4 - crcLength); i++) {
							crc = "0" + crc;
						}
					}
					// Swaps the CRC bytes to little-endian: 0x1a2b is written 2b1a.
					String before = crc.substring(0, 2);
					String end = crc.substring(2, 4);
					returnStr=returnStr+end+before;
				 
			}
			else{
				// An encrypted mark's first bit is 1, so it keeps two hex digits; a plain mark
				// such as 06 loses its leading zero and is padded back here.
				if (mark.length() % 2 != 0) {
					mark = "0" + mark;
				}
				returnStr += mark + nid + hexLength + content;
			}
			returnStr += "03";
			return ByteUtils.fromHexAscii(returnStr);
		} catch (Exception e) {
			throw new SocketParserException(e);
		}
		
	}
	
	private String assemblyMark() 
	{
		String mark = "";
		if (isEncrypt) {
			mark = "1";
		} else {
			mark = "0";
		}
		if (isAck) {
			mark += "1";
		} else {
			mark += "0";
		}

		mark += "00";
		//计算命令ID
		mark += toBinary(cd);
		//计算数据长度字节长度
		int hexLength = Integer.toHexString(length).length();
		// Byte width of the length field, with odd digit counts rounded up: 300 has three hex
		// digits, so two bytes. An encrypted ack frame with cd 1 and length 300 gives bits
		// 11000110, returned as c6.
		if (hexLength % 2 != 0) {
			mark += toBinary((hexLength / 2) + 1);	
		} else {
			mark += toBinary(hexLength / 2);
		}

		return Integer.toString(Integer.parseInt(mark, 2), 16);
		

	}
	private static byte[] copyContent(byte[] src, int from, int length) {
		// Rejects a declared length larger than the bytes present, so a bad length field fails
		// here rather than reading past the data.
		if (length < 0 || from < 0 || length > src.length - from) {
			throw new IllegalArgumentException("frame length " + length + " exceeds available data");
		}
		return Arrays.copyOfRange(src, from, from + length);
	}
	private String toBinary(int length) {
		// Left-pads to the two binary digits each mark field takes.
		String str = Integer.toBinaryString(length);
		if (str.length() < 2) {
			if (length == 0) {
				str = "01";
			} else {
				str = "0" + str;
			}
		}
		return str;
	}
		
}
