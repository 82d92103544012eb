/*
 * Posted body holding an agentId and a userId; Lombok adds the accessors.
 */
package com.fenlenex.api.vo.search;

import lombok.Data;

@Data
public class AgentIdAndUserId {
	/** 代理商编号 */
	private Integer agentId;
	/** 商户编号 */
	private Integer userId;
}
