/*
 * Declares two Spring Cloud OpenFeign GET calls that look up data by a phone query parameter.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.MemberApiHystrix;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.Store;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls to server-fenlenex under /fenlenex/member; when a call fails, MemberApiHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = MemberApiHystrix.class)
public interface MemberApiClient {

	/**
	 * Both calls send the same phone value; one returns the Merchant and the other a Store.
	 */
	@GetMapping(value = "/fenlenex/member/getUserInfo")
	Merchant getUserInfo(@RequestParam("phone") String phone);

	@GetMapping(value = "/fenlenex/member/getDefaultStore")
	Store getDefaultStore(@RequestParam("phone") String phone);
}
