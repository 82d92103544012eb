/*
 * Declares Spring Cloud OpenFeign calls for rebate records and the maid report, plus two lookups
 * by id. Most calls post a MaidReportRequest, a PageQuery subtype, so one body type serves the
 * paged queries, the deletes and the report.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiSquareHystrix;
import com.fenlenex.api.vo.MaidReportRequest;
import com.fenlenex.api.vo.search.UserRebateRecord;
import com.fenlenex.framework.domain.Agent;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.model.page.Page;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls to server-fenlenex under /fenlenex/square; when a call fails, ApiSquareHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = ApiSquareHystrix.class)
public interface ApiSquareClient {

	/**
	 * Posts the whole list in one body; the boolean is the service's answer.
	 */
	@RequestMapping(value = "/fenlenex/square/saveUpdateRebateRecord", method = RequestMethod.POST)
	boolean saveUpdateRebateRecord(@RequestBody List<UserRebateRecord> userRebateRecordList);

	/**
	 * Two paged queries on different paths, both returning a Page of UserRebateRecord.
	 */
	@RequestMapping(value = "/fenlenex/square/findRebateRecordTotalMoneyPage", method = RequestMethod.POST)
	Page<UserRebateRecord> findRebateRecordTotalMoneyPage(@RequestBody MaidReportRequest maidReportReq);

	@RequestMapping(value = "/fenlenex/square/findRebateRecordByPersonPage", method = RequestMethod.POST)
	Page<UserRebateRecord> findRebateRecordByPersonPage(@RequestBody MaidReportRequest maidReportReq);

	/**
	 * deleteRebateRecord and deleteRebateRecordInfo take the same body but go to separate paths.
	 */
	@RequestMapping(value = "/fenlenex/square/deleteRebateRecord", method = RequestMethod.POST)
	boolean deleteRebateRecord(@RequestBody MaidReportRequest maidReportReq);

	@RequestMapping(value = "/fenlenex/square/deleteRebateRecordInfo", method = RequestMethod.POST)
	boolean deleteRebateRecordInfo(@RequestBody MaidReportRequest maidReportReq);

	@RequestMapping(value = "/fenlenex/square/maidReport", method = RequestMethod.POST)
	boolean maidReport(@RequestBody MaidReportRequest maidReportReq);

	/**
	 * GET lookups by a single id, sent under the query keys userId and agentId.
	 */
	@GetMapping(value = "/fenlenex/square/queryUserById")
	Merchant queryUserById(@RequestParam("userId") Integer userId);

	@GetMapping(value = "/fenlenex/square/queryAgentById")
	Agent queryAgentById(@RequestParam("agentId") Integer agentId);
}
