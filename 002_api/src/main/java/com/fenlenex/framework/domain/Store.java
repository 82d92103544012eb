package com.fenlenex.framework.domain;

import lombok.Data;

@Data
public class Store {
	/** 门店编号 */
	private Integer storeId;
	/** 商户编号 */
	private Integer userId;
	/** 门店标识 */
	private Long stSign;
}
