/*
 * Implements ApiBmikeceClient with fixed answers, no remote call and no logging: updateUserMoney
 * returns false and both lookups return null.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiBmikeceClient;
import com.fenlenex.api.vo.bmikece.PersonReq;
import com.fenlenex.report.square.vo.UserMoney;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ApiBmikeceHystrix implements ApiBmikeceClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiBmikeceHystrix.class);
    @Override
    public boolean updateUserMoney(List<UserMoney> userMoney){
        return false;
    }

    @Override
    public UserMoney queryUserMoney(PersonReq personReq) {
        return null;
    }

    @Override
    public List<UserMoney> findAllUserMoney() {
        // Null rather than an empty list, so iterating the result without a check throws
        // NullPointerException.
        return null;
    }
}
