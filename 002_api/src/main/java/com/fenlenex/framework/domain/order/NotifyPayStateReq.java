package com.fenlenex.framework.domain.order;

import lombok.Data;

@Data
public class NotifyPayStateReq {
	/** 订单号 */
	private String fid;
	/** 支付状态 */
	private Integer payState;
}
