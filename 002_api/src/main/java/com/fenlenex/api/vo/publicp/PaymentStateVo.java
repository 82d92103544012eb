package com.fenlenex.api.vo.publicp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 支付信息
 * @ClassName: PaymentStateVo
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentStateVo {
	/** 支付信息编号  */
	private Integer paymentNo;
	/** 状态 */
	private String auditState;
	/** 状态描述 */
	private String applyMsg;
}
