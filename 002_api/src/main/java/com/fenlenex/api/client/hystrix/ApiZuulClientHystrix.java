/*
 * Implements ApiZuulClient with fixed answers: both device-unbinding calls log an error naming
 * server-fenlenex and the method, then return false. A caller therefore sees any unbinding
 * attempted while the remote call fails as not done.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiZuulClient;
import com.fenlenex.framework.domain.zuul.AgentAndDeviceVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ApiZuulClientHystrix implements ApiZuulClient{

    private static final Logger LOGGER = LoggerFactory.getLogger(ApiZuulClientHystrix.class);
    @Override
    public boolean agentUnBindingDeviceList(AgentAndDeviceVo agentAndDevice){
        LOGGER.error("server-fenlenex / agentUnBindingDeviceList : 断路器异常！");
        return false;
    }
    @Override
    public boolean unBindingForward(AgentAndDeviceVo agentAndDevice){
        LOGGER.error("server-fenlenex / unBindingForward : 断路器异常！");
        return false;
    }
}
