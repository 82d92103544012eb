/*
 * Declares two Spring Cloud OpenFeign POST calls that both send an AgentAndDeviceVo body and
 * return a boolean.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiZuulClientHystrix;
import com.fenlenex.framework.domain.zuul.AgentAndDeviceVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Calls to server-fenlenex under /fenlenex/zuul; when a call fails, ApiZuulClientHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = ApiZuulClientHystrix.class)
public interface ApiZuulClient {

	/**
	 * agentUnBindingDeviceList and unBindingForward take the same body type and differ in their
	 * paths.
	 */
	@RequestMapping(value = "/fenlenex/zuul/agentUnBindingDeviceList", method = RequestMethod.POST)
	boolean agentUnBindingDeviceList(@RequestBody AgentAndDeviceVo agentAndDevice);

	@RequestMapping(value = "/fenlenex/zuul/unBindingForward", method = RequestMethod.POST)
	boolean unBindingForward(@RequestBody AgentAndDeviceVo agentAndDevice);
}
