package com.fenlenex.api.vo.publicp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付信息
 * @ClassName: PaymentInfo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentInfo {
	/** 支付信息编号  */
	private Integer paymentNo;
	/** 微信商户号*/
	private String payWxMchId;
	/** 支付宝商户号*/
	private String payAliMchId;
	/** 支付宝配置信息 */
	private AliPaymentInfo aliPaymentInfo;
}
