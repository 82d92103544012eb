package com.fenlenex.framework.model.page;

import lombok.Data;

import java.util.List;

/**
 * 分页结果
 */
@Data
public class Page<T> {
	/** 总条数 */
	private Long total;
	/** 当前页数据 */
	private List<T> list;
}
