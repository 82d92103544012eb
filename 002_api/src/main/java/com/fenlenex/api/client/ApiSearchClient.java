/*
 * Declares the Spring Cloud OpenFeign search calls to one remote service. Lookups that take a few
 * scalar values are GETs whose @RequestParam names set the query keys. Lookups that take a value
 * object, a list of ids or mobiles, or a paged query are POSTs that send that argument as the
 * request body. Results come back as single objects, lists, Pages or maps, and Feign maps each
 * reply to the declared type.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiSearchHystrix;
import com.fenlenex.api.vo.CheckOrderParm;
import com.fenlenex.api.vo.StoreReq;
import com.fenlenex.api.vo.UPayMerchantInfo;
import com.fenlenex.api.vo.job.UserAgent;
import com.fenlenex.api.vo.search.AgentAndUser;
import com.fenlenex.api.vo.search.AgentIdAndUserId;
import com.fenlenex.api.vo.search.BillClearVo;
import com.fenlenex.api.vo.search.CPOrderResultVo;
import com.fenlenex.api.vo.search.ThTraderQueryVo;
import com.fenlenex.api.vo.search.UPayPageQuery;
import com.fenlenex.framework.domain.Agent;
import com.fenlenex.framework.domain.Balance;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.UserStoreBalanceInfo;
import com.fenlenex.framework.domain.order.TradeInfo;
import com.fenlenex.framework.domain.report.RakebackPlan;
import com.fenlenex.framework.model.page.Page;
import com.fenlenex.framework.model.page.PageQuery;
import com.fenlenex.report.square.vo.BillPageQuery;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls to server-fenlenex under /fenlenex/search; when a call fails, ApiSearchHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = ApiSearchHystrix.class)
public interface ApiSearchClient {

	/**
	 * Posts a BillClearVo and returns the service's boolean answer.
	 */
	@RequestMapping(value = "/fenlenex/search/saveOrUpdateBill", method = RequestMethod.POST)
	boolean saveOrUpdateBill(@RequestBody BillClearVo billClearVo);

	/**
	 * Posts the PageQuery and returns a Page of CheckOrderParm.
	 */
	@RequestMapping(value = "/fenlenex/search/queryPayMsg", method = RequestMethod.POST)
	Page<CheckOrderParm> queryPayMsg(@RequestBody PageQuery pageQuery);

	@RequestMapping(value = "/fenlenex/search/queryUPayMsg", method = RequestMethod.POST)
	Page<UPayMerchantInfo> queryUPayMsg(@RequestBody UPayPageQuery pageQuery);

	/**
	 * Both batch lookups send the whole id or mobile list as one POST body.
	 */
	@RequestMapping(value = "/fenlenex/search/getPayMsgByUserIds", method = RequestMethod.POST)
	List<CheckOrderParm> getPayMsgByUserIds(@RequestBody List<Integer> userIds);

	@RequestMapping(value = "/fenlenex/search/getPayMsgByMobiles", method = RequestMethod.POST)
	List<CheckOrderParm> getPayMsgByMobiles(@RequestBody List<String> mobiles);

	/**
	 * Sends its argument under the query key deviceMac.
	 */
	@GetMapping(value = "/fenlenex/search/getUserStoreBalanceByBalanceId")
	UserStoreBalanceInfo getUserStoreBalanceByBalanceId(@RequestParam("deviceMac") String deviceMac);

	@GetMapping(value = "/fenlenex/search/getUserStoreBalanceByMac")
	UserStoreBalanceInfo getUserStoreBalanceByMac(@RequestParam("mac") String mac);

	/**
	 * getAllUser, getAllAgent and getAllRakebackPlan take no parameters and return lists.
	 */
	@GetMapping(value = "/fenlenex/search/getAllUser")
	List<Merchant> getAllUser();

	/**
	 * Sends three query keys, userId, balanceId and fid, and returns one TradeInfo.
	 */
	@GetMapping(value = "/fenlenex/search/getPayResult")
	TradeInfo getPayResult(@RequestParam("userId") Integer userId, @RequestParam("balanceId") Integer balanceId, @RequestParam("fid") String fid);

	/**
	 * Returns a map of strings to strings rather than a typed object.
	 */
	@RequestMapping(value = "/fenlenex/search/getStoreInfoByUserIdAndSid", method = RequestMethod.POST)
	Map<String, String> getStoreInfoByUserIdAndSid(@RequestBody StoreReq storeReq);

	/**
	 * Sends its argument under the query key agentId.
	 */
	@GetMapping(value = "/fenlenex/search/getUserAndAgentByUserId")
	UserAgent getUserAndAgentByUserId(@RequestParam("agentId") Integer agentId);

	@GetMapping(value = "/fenlenex/search/getAllAgent")
	List<Agent> getAllAgent();

	@GetMapping(value = "/fenlenex/search/getAllRakebackPlan")
	List<RakebackPlan> getAllRakebackPlan();

	/**
	 * Returns a boolean for the agent and user ids posted in the body.
	 */
	@RequestMapping(value = "/fenlenex/search/findAgentUserByUserIdAndAgentId", method = RequestMethod.POST)
	boolean findAgentUserByUserIdAndAgentId(@RequestBody AgentIdAndUserId agent);

	@RequestMapping(value = "/fenlenex/search/getAgentByIdOrMobile", method = RequestMethod.POST)
	List<Agent> getAgentByIdOrMobile(@RequestBody AgentAndUser agent);

	/**
	 * This call and getAgentUserIds both send agentId and return a list of integers, but on
	 * different paths.
	 */
	@GetMapping(value = "/fenlenex/search/getAgentUserIdsByAgentId")
	List<Integer> getAgentUserIdsByAgentId(@RequestParam("agentId") Integer agentId);

	@GetMapping(value = "/fenlenex/search/getAgentUserIds")
	List<Integer> getAgentUserIds(@RequestParam("agentId") Integer agentId);

	/**
	 * The reply map is keyed by String, though the request ids are Integer.
	 */
	@RequestMapping(value = "/fenlenex/search/getUserByUserIds", method = RequestMethod.POST)
	Map<String, Merchant> getUserByUserIds(@RequestBody List<Integer> userIds);

	@RequestMapping(value = "/fenlenex/search/getBalanceByUserIdAndName", method = RequestMethod.POST)
	List<Balance> getBalanceByUserIdAndName(@RequestBody BillPageQuery pageQuery);

	@GetMapping(value = "/fenlenex/search/getBalanceByMac")
	Balance getBalanceByMac(@RequestParam("deviceMac") String deviceMac);

	/**
	 * Posts a ThTraderQueryVo and returns a CPOrderResultVo.
	 */
	@RequestMapping(value = "/fenlenex/search/queryActualTradeInfo", method = RequestMethod.POST)
	CPOrderResultVo queryActualTradeInfo(@RequestBody ThTraderQueryVo user);

	/**
	 * A GET with no parameters that returns a list of UserStoreBalanceInfo.
	 */
	@GetMapping(value = "/fenlenex/search/getUserStoreBalance")
	List<UserStoreBalanceInfo> getUserStoreBalance();
}
