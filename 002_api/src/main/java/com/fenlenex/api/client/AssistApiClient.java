/*
 * Declares Spring Cloud OpenFeign GET calls that each send one value as a query parameter. The fid
 * and vid checks and updates return booleans, and the user lookup returns a Merchant.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.AssistApiHystrix;
import com.fenlenex.framework.domain.Merchant;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls to server-fenlenex under /fenlenex/assist; when a call fails, AssistApiHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = AssistApiHystrix.class)
public interface AssistApiClient {

	/**
	 * checkFid and delUserFid both send the query key fid; checkVip and updateUserVip send vid.
	 */
	@GetMapping(value = "/fenlenex/assist/checkFid")
	boolean checkFid(@RequestParam("fid") String fid);

	@GetMapping(value = "/fenlenex/assist/delUserFid")
	boolean delUserFid(@RequestParam("fid") String fid);

	@GetMapping(value = "/fenlenex/assist/checkVip")
	boolean checkVip(@RequestParam("vid") String vid);

	@GetMapping(value = "/fenlenex/assist/updateUserVip")
	boolean updateUserVip(@RequestParam("vid") String vid);

	@GetMapping(value = "/fenlenex/assist/findTUserByUserId")
	Merchant findTUserByUserId(@RequestParam("userId") Integer userId);
}
