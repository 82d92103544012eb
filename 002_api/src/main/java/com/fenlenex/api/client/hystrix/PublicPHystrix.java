/*
 * Implements PublicPClient as a Spring @Service with fixed answers. Each of its seventeen methods
 * returns null whatever its arguments, with no remote call and no logging, so every caller must
 * check for null.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.PublicPClient;
import com.fenlenex.api.vo.MerchantEntry;
import com.fenlenex.api.vo.QueryMSBInfo;
import com.fenlenex.framework.domain.Balance;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.Store;
import com.fenlenex.framework.domain.UserStoreBalanceInfo;
import com.fenlenex.framework.domain.delivery.DeviceDeliveryVo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class PublicPHystrix  implements PublicPClient {

    @Override
    public DeviceDeliveryVo getLevlByMac(String mac) {
        return null;
    }

    @Override
    public Merchant queryUser(String account) {
        return null;
    }

    @Override
    public List<Store> queryStoreByAccount(String account) {
        // List lookups also give null rather than an empty list, so loops over stores or balances
        // need a null check first.
        return null;
    }

    @Override
    public List<Balance> queryBalanceByAccount(String account) {
        return null;
    }

    @Override
    public List<Balance> queryBalanceByUserId(Integer userId) {
        return null;
    }

    @Override
    public List<Balance> queryBalanceByStore(Integer storeId) {
        return null;
    }

    @Override
    public List<UserStoreBalanceInfo> queryUserStoreBalanceByReq(String type, String param) {
        // Both type and param variants, with or without encoding in the name, return null for any
        // input.
        return null;
    }

    @Override
    public List<UserStoreBalanceInfo> queryUserStoreBalanceByReqWithOutEncoding(String type, String param) {
        return null;
    }

    @Override
    public UserStoreBalanceInfo queryUserStoreBySidAndUid(Integer storeId, Integer userId) {
        // The store and user ids are ignored, and null comes back for any pair.
        return null;
    }

    @Override
    public Merchant queryUserById(Integer userId) {
        return null;
    }

    @Override
    public List<Store> queryStoreByUserId(Integer userId) {
        return null;
    }

    @Override
    public Merchant queryUserByUsSign(Long usSign) {
        // The sign-keyed lookups by Long usSign or stSign return null, just as the id and account
        // lookups do.
        return null;
    }

    @Override
    public Store queryStoreByStSign(Long stSign) {
        return null;
    }

    @Override
    public MerchantEntry queryMerchantStoreBalanceById(Integer userId) {
        // The four merchant-entry lookups return null for every key form: user id, user sign,
        // account or a QueryMSBInfo request.
        return null;
    }

    @Override
    public MerchantEntry queryMerchantStoreBalanceByUserSign(Long usSign) {
        return null;
    }

    @Override
    public MerchantEntry queryMerchantStoreBalanceByAccount(String account) {
        return null;
    }

    @Override
    public MerchantEntry queryMerchantStoreBalance(QueryMSBInfo queryMSBInfo) {
        return null;
    }
}
