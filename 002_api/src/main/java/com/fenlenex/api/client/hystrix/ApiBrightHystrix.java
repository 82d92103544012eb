/*
 * Answers unBindingByMarketId with a logged error and false, so an unbind attempted while the
 * remote call fails is reported as not done.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiBrightClient;
import com.fenlenex.api.vo.MarketerAndUser;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Fallback for ApiBrightClient, used when server-fenlenex cannot be reached.
 */
@Component
public class ApiBrightHystrix implements ApiBrightClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiBrightHystrix.class);

    /**
     * 业务员和商户解绑关系处理
     * @param marketerAndUser
     * @return
     */
    @Override
    public boolean unBindingByMarketId(MarketerAndUser marketerAndUser) {
        LOGGER.error("server-fenlenex / unBindingByMarketId : 断路器异常！");
        // The argument is ignored, and false comes back for any marketer-user pair.
        return false;
    }
}
