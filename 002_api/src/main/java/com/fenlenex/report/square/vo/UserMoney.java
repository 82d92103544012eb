package com.fenlenex.report.square.vo;

import lombok.Data;

@Data
public class UserMoney {
	/** 人员编号 */
	private String personId;
	/** 人员类型 */
	private String personType;
}
