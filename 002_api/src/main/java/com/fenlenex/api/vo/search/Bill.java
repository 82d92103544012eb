package com.fenlenex.api.vo.search;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 支付账单表
 * @ClassName: Bill
 *
 */
@Data
public class Bill {
	/** 账单编号 */
	private Integer balanceId;
	/** 设备ID */
	private String deviceMac;
	/** 门店编号 */
	private Integer storeId;
	/** 用户编号 */
	private Integer userId;
	/** 支付宝金额 */
	private BigDecimal alipay = new BigDecimal(0);
	/** 支付宝实际金额 */
	private BigDecimal alipayActual = new BigDecimal(0);
	/** 支付宝笔数 */
	private Integer alipayCount = 0;
	/** 微信金额 */
	private BigDecimal weixin = new BigDecimal(0);
	/** 微信实际金额*/
	private BigDecimal weixinActual = new BigDecimal(0);
	/** 微信笔数 */
	private Integer weixinCount = 0;
	/** 日期 */
	private String time;
	/** 日期类型 */
	private String timeType;
	/** 创建时间 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date createTime;
}
