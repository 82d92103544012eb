package com.fenlenex.framework.model.apply;

import lombok.Data;

@Data
public class ApplyData {
	/** 申请编号 */
	private Integer applyId;
}
