package com.fenlenex.framework.domain.order;

import lombok.Data;

@Data
public class TradeInfo {
	/** 订单号 */
	private String fid;
	/** 商户编号 */
	private Integer userId;
	/** 钱包编号 */
	private Integer balanceId;
}
