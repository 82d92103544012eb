/*
 * Adds no fields of its own, so it carries only what PageQuery holds.
 */
package com.fenlenex.api.vo.search;

import com.fenlenex.framework.model.page.PageQuery;

import lombok.Data;

@Data
public class UPayPageQuery extends PageQuery {
}
