/*
 * Links a balance id to its userId, storeId and device MAC; Lombok adds the accessors.
 */
package com.fenlenex.framework.domain;

import lombok.Data;

@Data
public class Balance {
	/** 钱包编号 */
	private Integer balanceId;
	/** 商户编号 */
	private Integer userId;
	/** 门店编号 */
	private Integer storeId;
	/** 设备MAC */
	private String deviceMac;
}
