package com.fenlenex.framework.domain.zuul;

import lombok.Data;

import java.util.List;

@Data
public class AgentAndDeviceVo {
	/** 代理商编号 */
	private Integer agentId;
	/** 设备MAC列表 */
	private List<String> deviceMacs;
}
