package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.AssistApiClient;
import com.fenlenex.framework.domain.Merchant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * description ：fid、vid调用
 * </P>
 */
@Component
public class AssistApiHystrix implements AssistApiClient {
    @SuppressWarnings("all")
    private static final Logger LOGGER = LoggerFactory.getLogger(AssistApiHystrix.class);

    /**
     * The fid check fails closed: while server-fenlenex is down, no fid passes.
     */
    @Override
    public boolean checkFid(String fid) {
        LOGGER.error("server-fenlenex / checkFid : 断路器异常！");
        return false;
    }

    @Override
    public boolean delUserFid(String fid) {
        LOGGER.error("server-fenlenex / delUserFid : 断路器异常！");
        return false;
    }

    /**
     * The vid check also fails closed and returns false.
     */
    @Override
    public boolean checkVip(String vid) {
        LOGGER.error("server-fenlenex / checkVip : 断路器异常！");
        return false;
    }

    /**
     * The update calls return false as well.
     */
    @Override
    public boolean updateUserVip(String vid) {
        LOGGER.error("server-fenlenex / updateUserVip : 断路器异常！");
        return false;
    }

    @Override
    public Merchant findTUserByUserId(Integer userId) {
        LOGGER.error("server-fenlenex / findTUserByUserId : 断路器异常！");
        return null;
    }
}
