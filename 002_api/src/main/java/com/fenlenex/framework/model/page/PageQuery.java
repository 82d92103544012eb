package com.fenlenex.framework.model.page;

import lombok.Data;

@Data
public class PageQuery {
	/** 页码 */
	private Integer pageNum;
	/** 每页条数 */
	private Integer pageSize;
}
