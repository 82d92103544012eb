/*
 * Posted body holding an agentId and a mobile; Lombok adds the accessors.
 */
package com.fenlenex.api.vo.search;

import lombok.Data;

@Data
public class AgentAndUser {
	/** 代理商编号 */
	private Integer agentId;
	/** 手机号 */
	private String mobile;
}
