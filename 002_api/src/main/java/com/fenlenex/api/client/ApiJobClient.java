/*
 * Declares Spring Cloud OpenFeign calls for job work. The paged merchant and balance queries take
 * a PageQuery body and return a Page. The other calls send a merchant list or nothing and return a
 * boolean or a list.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiJobHystrix;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.UserStoreBalanceInfo;
import com.fenlenex.framework.model.apply.ApplyData;
import com.fenlenex.framework.model.page.Page;
import com.fenlenex.framework.model.page.PageQuery;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Calls to server-fenlenex under /fenlenex/job; when a call fails, ApiJobHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = ApiJobHystrix.class)
public interface ApiJobClient {

	@RequestMapping(value = "/fenlenex/job/queryUser", method = RequestMethod.POST)
	Page<Merchant> queryUser(@RequestBody PageQuery pageQuery);

	/**
	 * Sends the merchant list in one POST body; the boolean is the service's answer.
	 */
	@RequestMapping(value = "/fenlenex/job/createDayBill", method = RequestMethod.POST)
	boolean createDayBill(@RequestBody List<Merchant> userList);

	@RequestMapping(value = "/fenlenex/job/queryUserStoreBalanceInfo", method = RequestMethod.POST)
	Page<UserStoreBalanceInfo> queryUserStoreBalanceInfo(@RequestBody PageQuery pageQuery);

	/**
	 * A GET with no parameters or body that returns only a boolean.
	 */
	@GetMapping(value = "/fenlenex/job/aliPayTokenRefresh")
	boolean aliPayTokenRefresh();

	@GetMapping(value = "/fenlenex/job/queryApplication")
	List<ApplyData> queryApplication();
}
