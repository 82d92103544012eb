package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiPayJobHystrix;
import com.fenlenex.framework.domain.order.NotifyPayStateReq;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * <p>
 * Description:支付回调
 * </P>
 */
@FeignClient(name = "server-fenlenex", fallback = ApiPayJobHystrix.class)
public interface ApiPayJobClient {

	/**
	 * 通知后台支付状态
	 *
	 * @param notifyPayStateReq
	 * @return
	 */
	@RequestMapping(value = "/fenlenex/job/pay/notifyPayState", method = RequestMethod.POST)
	boolean notifyPayState(@RequestBody NotifyPayStateReq notifyPayStateReq);
}
