/*
 * Adds no fields of its own, so it carries only what PageQuery holds.
 */
package com.fenlenex.api.vo;

import com.fenlenex.framework.model.page.PageQuery;

import lombok.Data;

@Data
public class MaidReportRequest extends PageQuery {
}
