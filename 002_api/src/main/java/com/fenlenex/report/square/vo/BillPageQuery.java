package com.fenlenex.report.square.vo;

import com.fenlenex.framework.model.page.PageQuery;

import lombok.Data;

@Data
public class BillPageQuery extends PageQuery {
	/** 商户编号 */
	private Integer userId;
	/** 名称 */
	private String name;
}
