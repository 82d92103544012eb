/*
 * Builds an outgoing socket frame for one device. Callers append fields to the nested
 * ContentAssembler, which keeps them as one hex string. buildData then hands those bytes, the
 * flags and the AES key to SocketCmd, which assembles the framed bytes. Numbers are written
 * little-endian at fixed widths: 4 bytes for int, date and decimal, 2 for short. Strings are
 * written as charset bytes plus a zero byte, and decimals in a packed fixed-point form. Through
 * the assembler's back-reference a chain like getContentAssembler().append(...).over().buildData()
 * returns to the response.
 */
package com.fenlenex.api.utils;

import com.fenlenex.framework.utils.ByteUtils;

import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * SOCKET 帧命令
 * 0x02 +标识+地址+数据长度+数据+检验+0x03
 */
public class SocketCMDResponse
{
	private static final Logger LOG = LoggerFactory.getLogger(SocketCMDResponse.class);
	
	//标记位: 加密 | 应答 | 00 | 命令描述(2位) | 数据长度字节数(2位)
	private Boolean ack=true;
	/**
	 * Together with ack, this fills the top two mark bits that SocketCmd builds; both default to
	 * true, so replies are encrypted unless setEncrypt(false) is called.
	 */
	private Boolean encrypt=true;
	private ContentAssembler contentAssembler;
	/**
	 * Value written into the two cd bits of the mark; defaults to 1.
	 */
	private Integer cd=1;
	private String aesKey;
	private String nid;// 设备ID
	private String mac;// 设备MAC
	private String hexData;// 组装后的帧数据(HEX)
	/**
	 * Assembled frame bytes, set by buildData; keeps its earlier value (null at first) if assembly
	 * throws.
	 */
	private byte[] data;
	private String ipPort;//IP+PORT
	private String uniqueKey;//服务唯一ID
	
	public SocketCMDResponse(String nid,String aesKey,String encoding)
	{
		this.nid = nid;
		this.aesKey = aesKey;
		this.contentAssembler = new ContentAssembler(this, encoding);
	}
	public SocketCMDResponse(String nid,String aesKey,String encoding,String mac)
	{
		this.nid = nid;
		this.aesKey = aesKey;
		// The MAC is only kept on this object; buildData does not put it into the frame.
		this.mac=mac;
		this.contentAssembler = new ContentAssembler(this, encoding);
	}
	
	public String getMac() {
		return mac;
	}
	public void setMac(String mac) {
		this.mac = mac;
	}
	public String getIpPort() {
		return ipPort;
	}
	public void setIpPort(String ipPort) {
		this.ipPort = ipPort;
	}
	public String getUniqueKey() {
		return uniqueKey;
	}
	public void setUniqueKey(String uniqueKey) {
		this.uniqueKey = uniqueKey;
	}
	public String getHexData() {
		return hexData;
	}
	public void setHexData(String hexData) {
		this.hexData = hexData;
	}
	public static SocketCMDResponse createSocketCmd(SocketCmd cmd, String aesKey, String encoding) 
	{
		// Reuses the device id parsed from the request frame, so the reply goes to the same
		// device.
		return new SocketCMDResponse(cmd.getNid(), aesKey, encoding);
	}
	
	public static SocketCMDResponse createSocketCmd(String nid, String aesKey, String encoding) 
	{
		return new SocketCMDResponse(nid, aesKey, encoding);
	}
	
	public byte[] data()
	{
		// Only logs; it builds nothing, so buildData must run first for the returned bytes to
		// exist.
		LOG.debug("SocketResponseContent HEX: {}", getContentAssembler().getContent());
		return data;
	}
	
	public SocketCMDResponse setAck(Boolean ack) {
		this.ack = ack;
		return this;
	}
	public SocketCMDResponse setEncrypt(Boolean encrypt) {
		this.encrypt = encrypt;
		return this;
	}
	public SocketCMDResponse setCd(Integer cd) {
		this.cd = cd;
		return this;
	}
	public ContentAssembler getContentAssembler() {
		return contentAssembler;
	}
	
	public SocketCMDResponse buildData()
	{
		try {
			// The length passed is the unpadded byte count, two hex characters per byte (10
			// characters give 5); the receiver uses it to trim decrypted data.
			data = SocketCmd.createSocketCmd(ack, 
					nid  , 
					encrypt, 
					ByteUtils.fromHexString(contentAssembler.getContent()), cd, contentAssembler.contentLength()/2,
					this.aesKey).assembly();
		} catch (Exception e) {
			// A failure is only logged and data is left unchanged.
			LOG.error("[ " + contentAssembler.getContent() + " ]数据拼装异常", e);
		}
		hexData=ByteUtils.toHexString(data);
		return this;
	}
	
	public static class ContentAssembler 
	{
		
		/**
		 * Hex text, two characters per byte; appendHex and char codes above 0xFF add exactly what
		 * they produce, which may be an odd count.
		 */
		private StringBuilder content;
		private Charset charset;
		private SocketCMDResponse socketResponse;
		public ContentAssembler(SocketCMDResponse socketResponse, String charset)
		{
			this.content = new StringBuilder();
			this.socketResponse = socketResponse;
			this.charset = Charset.forName(charset);
		}
		
		public ContentAssembler appendHex(String hex)
		{
			content.append(hex);
			return this;
		}
		
		public ContentAssembler append(String part)
		{
			// Each string ends with a zero byte, so "AB" in an ASCII-compatible charset adds
			// 414200.
			content.append(ByteUtils.toHexString(part.getBytes(charset))).append("00");
			return this;
		}
		
		public ContentAssembler append(char s)
		{
			// Pads single-digit codes: 'A' gives 41, a newline gives 0a.
			String hex = Integer.toHexString(s);
			if (hex.length() == 1) {
				content.append('0').append(hex);
			} else {
				content.append(hex);
			}
			return this;
		}
		
		/**
		 * Writes the time as seconds since 2000-01-01 00:00, as a 4-byte little-endian value. The
		 * date is converted to local time at UTC+8, and both times are then read at UTC+8.
		 */
		public ContentAssembler append(Date date)
		{
			LocalDateTime start = getStartTime();
			LocalDateTime cur = LocalDateTime.ofInstant(date.toInstant(), ZoneOffset.ofHours(8));
			long seconds = cur.toEpochSecond(ZoneOffset.ofHours(8))-start.toEpochSecond(ZoneOffset.ofHours(8));
			
			append4Bytes(seconds);
			return this;
		}
		
		public ContentAssembler append(int integer)
		{
			append4Bytes(integer);
			return this;
		}
		
		private ContentAssembler append4Bytes(long data)
		{
			// Reverses the bytes to little-endian, then pads with zero bytes or keeps the first
			// four: 0x1234 becomes 3412, then 34120000; -1 (sixteen f digits) is cut to ffffffff,
			// its low four bytes.
			String hex = Long.toHexString(data);
			byte bs[] = ByteUtils.fromHexString(hex);
			bs = ByteUtils.reverse(bs);
			String hexData = ByteUtils.toHexString(bs);
			if (hexData.length() == 2) {
				content.append(hexData).append("000000");
			} else if (hexData.length() == 4) {
				content.append(hexData).append("0000");
			} else if (hexData.length() == 6) {
				content.append(hexData).append("00");
			} else if (hexData.length() >= 8) {
				content.append(hexData.substring(0, 8));
			}
			return this;
		}
		
		public ContentAssembler append(BigDecimal bigDecimal)
		{
			// The packed value is written as a 4-byte little-endian int.
			append(toSPF(bigDecimal));
			return this;
			
		}
		
		public ContentAssembler append(short value)
		{
			// Same scheme on two bytes: 0x1234 gives 3412, 0x7f gives 7f00; a negative short
			// sign-extends to eight digits and the first four after reversal are its low two
			// bytes.
			String hex = Integer.toHexString(value);
			byte bs[] = ByteUtils.fromHexString(hex);
			bs = ByteUtils.reverse(bs);
			String hexData = ByteUtils.toHexString(bs);
			if (hexData.length() == 2) {
				content.append(hexData).append("00");
			} else if (hexData.length() >= 4) {
				content.append(hexData.substring(0, 4));
			}
			return this;
		}
		
		
		public String getContent()
		{
			return content.toString();
		}
		
		public int contentLength()
		{
			return content.length();
		}
		
		public SocketCMDResponse over()
		{
			return this.socketResponse;
		}
		// 定点数编码: 高位为数值, 低3位为小数位数
		public  int toSPF(BigDecimal d) {
			// Scales to seven decimal places and adds one half so that the truncating longValue
			// rounds positive values to nearest.
			BigDecimal n = d.multiply(new BigDecimal(10000000)).add(new BigDecimal(0.5));
			long mantissa = n.longValue();
			int e = 7;
			// Each pass lowers e. While the mantissa fits in 29 signed bits, trailing zeros are
			// stripped; while it does not, one digit is rounded off. At e 0 it is clamped to that
			// range. For 1.5, 15000000 loses six zeros to 15 with e 1, giving (15<<3)|1 = 121.
			for (;;) {
				if (e == 0) {
					if (mantissa >= (1L << 28)) {
						mantissa = (1L << 28) - 1;
					} else if (mantissa < -(1L << 28)) {
						mantissa = -(1L << 28);
					}
					break;
				}
				if (mantissa<(1L << 28) && mantissa>=-(1L << 28)){
					if(mantissa/10*10==mantissa){
						mantissa/=10;
						--e;
					}else break;
				}
				else
				{
					if (mantissa > 0)
						mantissa = (mantissa + 5) / 10;
					else
						mantissa = (mantissa - 5) / 10;
					--e;
				}
			}
			return (int)((mantissa << 3) | e);
		}

		/**
		 * Epoch for the date encoding, read at UTC+8 by append(Date).
		 */
		public static final LocalDateTime getStartTime()
		{
			return LocalDateTime.of(2000, 1, 1, 0, 0, 0, 0);
		}
		
	}

}
