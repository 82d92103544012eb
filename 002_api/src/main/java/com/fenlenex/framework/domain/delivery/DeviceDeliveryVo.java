package com.fenlenex.framework.domain.delivery;

import lombok.Data;

@Data
public class DeviceDeliveryVo {
	/** 设备MAC */
	private String mac;
	/** 等级 */
	private Integer levl;
}
