/*
 * Request body holding a merchant's userId, usSign and account; Lombok generates the accessors.
 */
package com.fenlenex.api.vo;

import lombok.Data;

@Data
public class QueryMSBInfo {
	/** 商户编号 */
	private Integer userId;
	/** 商户标识 */
	private Long usSign;
	/** 账号 */
	private String account;
}
