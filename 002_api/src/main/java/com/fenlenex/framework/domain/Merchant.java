package com.fenlenex.framework.domain;

import lombok.Data;

@Data
public class Merchant {
	/** 商户编号 */
	private Integer userId;
	/** 账号 */
	private String account;
	/** 手机号 */
	private String phone;
	/** 商户标识 */
	private Long usSign;
}
