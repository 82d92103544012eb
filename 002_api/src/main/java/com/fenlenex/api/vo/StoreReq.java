/*
 * Posted body that pairs a merchant userId with a store sid; Lombok adds the accessors.
 */
package com.fenlenex.api.vo;

import lombok.Data;

@Data
public class StoreReq {
	/** 商户编号 */
	private Integer userId;
	/** 门店编号 */
	private Integer sid;
}
