/*
 * Pairs a merchant userId with an agentId; Lombok generates the accessors.
 */
package com.fenlenex.api.vo.job;

import lombok.Data;

@Data
public class UserAgent {
	/** 商户编号 */
	private Integer userId;
	/** 代理商编号 */
	private Integer agentId;
}
