/*
 * Implements ApiJobClient with fixed answers and no remote call: queryUser,
 * queryUserStoreBalanceInfo and queryApplication return null, while createDayBill and
 * aliPayTokenRefresh return false. Every method except queryApplication first logs an error naming
 * server-fenlenex and the method.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiJobClient;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.UserStoreBalanceInfo;
import com.fenlenex.framework.model.apply.ApplyData;
import com.fenlenex.framework.model.page.Page;
import com.fenlenex.framework.model.page.PageQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestBody;

@Component
public class ApiJobHystrix implements ApiJobClient {
    @SuppressWarnings("all")
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiJobHystrix.class);

    @Override
    public Page<Merchant> queryUser(@RequestBody PageQuery pageQuery) {
        LOGGER.error("server-fenlenex / queryUser : 断路器异常！");
        // A job paging through merchants gets null, not an empty page, so it must check before
        // reading records.
        return null;
    }

    @Override
    public boolean createDayBill(@RequestBody List<Merchant> userList) {
        LOGGER.error("server-fenlenex / createDayBill : 断路器异常！");
        // False means the day bills were not confirmed as created, and the merchant list is
        // dropped here, not queued.
        return false;
    }

    @Override
    public Page<UserStoreBalanceInfo> queryUserStoreBalanceInfo(PageQuery pageQuery) {
        LOGGER.error("server-fenlenex / queryUserStoreBalanceInfo : 断路器异常！");
        return null;
    }

    @Override
    public boolean aliPayTokenRefresh() {
        LOGGER.error("server-fenlenex / aliPayTokenRefresh : 断路器异常！");
        return false;
    }

    @Override
    public List<ApplyData> queryApplication() {
        return null;
    }


}
