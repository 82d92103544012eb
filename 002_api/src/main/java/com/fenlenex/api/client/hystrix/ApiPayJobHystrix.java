package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiPayJobClient;
import com.fenlenex.framework.domain.order.NotifyPayStateReq;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * description ：支付状态通知的断路器回退
 * </P>
 * Fallback answer for notifyPayState when server-fenlenex does not respond.
 */
@Component
public class ApiPayJobHystrix implements ApiPayJobClient {
    @SuppressWarnings("all")
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiPayJobHystrix.class);


    /**
     * 通知后台支付状态
     *
     * @param notifyPayStateReq
     * @return
     */
    @Override
    public boolean notifyPayState(@RequestBody NotifyPayStateReq notifyPayStateReq) {
        LOGGER.error("server-fenlenex / notifyPayState : 断路器异常！");
        // false means the payment state was not delivered; callers that need it recorded must
        // retry.
        return false;
    }

}
