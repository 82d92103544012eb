/*
 * Declares one Spring Cloud OpenFeign call; Feign supplies the implementation at run time.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiBrightHystrix;
import com.fenlenex.api.vo.MarketerAndUser;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Calls to server-fenlenex under /fenlenex/bright; when a call fails, ApiBrightHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = ApiBrightHystrix.class)
public interface ApiBrightClient {

	/**
	 * Posts the MarketerAndUser as the request body to unBindingByMarketId and returns the
	 * service's boolean answer.
	 */
	@RequestMapping(value = "/fenlenex/bright/unBindingByMarketId", method = RequestMethod.POST)
	boolean unBindingByMarketId(@RequestBody MarketerAndUser marketerAndUser);
}
