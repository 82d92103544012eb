/*
 * Holds Alipay token data for one payment; Lombok generates accessors and both constructors, and
 * Jackson writes aliTokenCreate as "yyyy-MM-dd HH:mm:ss" in GMT+8.
 */
package com.fenlenex.api.vo.publicp;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * 支付宝子支付对象
 * @ClassName: AliPaymentInfo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AliPaymentInfo {
	/**
	 * Lombok names the accessors getPId and setPId, which Jackson by default maps to the JSON
	 * property "pid".
	 */
	private String pId;
	/** 支付宝交易授权码 */
	private String payAliToken;
	/** 支付宝令牌刷新码 */
	private String refreshAliToken;
	/** 支付宝 刷新Token 创建时间 */
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
	private Date aliTokenCreate;
}
