/*
 * Holds an agentId and a mobile; Lombok @Data generates the getters and setters.
 */
package com.fenlenex.framework.domain;

import lombok.Data;

@Data
public class Agent {
	/** 代理商编号 */
	private Integer agentId;
	/** 手机号 */
	private String mobile;
}
