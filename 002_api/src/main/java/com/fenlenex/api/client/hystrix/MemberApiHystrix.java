/*
 * Answers member lookups by phone with null and no remote call, for use when server-fenlenex
 * cannot serve them.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.MemberApiClient;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.Store;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * description ：会员服务调用的断路器回退
 * </P>
 * Fallback for MemberApiClient; both lookups return null.
 */
@Service
public class MemberApiHystrix implements MemberApiClient {
    @SuppressWarnings("all")
    private static final Logger LOGGER = LoggerFactory.getLogger(MemberApiHystrix.class);

    @Override
    public Merchant getUserInfo(String phone) {
        LOGGER.error("server-fenlenex / getUserInfo : 断路器异常！");
        // Only getUserInfo logs its failure, and the phone argument is ignored.
        return null;
    }

    @Override
    public Store getDefaultStore(String phone) {
        // Returns null silently, so a missing default store leaves no trace in this class's log.
        return null;
    }


}
