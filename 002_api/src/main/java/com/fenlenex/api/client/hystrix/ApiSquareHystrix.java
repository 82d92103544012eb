/*
 * Implements ApiSquareClient with fixed answers and no remote call. The rebate save, both delete
 * calls and maidReport return false, and the page and single-entity lookups return null. The
 * write-style methods and findRebateRecordTotalMoneyPage log an error naming server-fenlenex
 * before returning. findRebateRecordByPersonPage, queryUserById and queryAgentById return
 * silently.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiSquareClient;
import com.fenlenex.api.vo.MaidReportRequest;
import com.fenlenex.api.vo.search.UserRebateRecord;
import com.fenlenex.framework.domain.Agent;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.model.page.Page;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ApiSquareHystrix implements ApiSquareClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiSquareHystrix.class);

    /**
     * 保存返佣入账记录
     */
    @Override
    public boolean saveUpdateRebateRecord(List<UserRebateRecord> userRebateRecordList){
        LOGGER.error("server-fenlenex / saveUpdateRebateRecord : 断路器异常！");
        // False means the rebate records were not confirmed as saved, and the list is not kept
        // here for a later retry.
        return false;
    }

    /**
     * 分页查询返利记录
     */
    @Override
    public Page<UserRebateRecord> findRebateRecordTotalMoneyPage(MaidReportRequest maidReportReq) {
        LOGGER.error("server-fenlenex / findRebateRecordTotalMoneyPage : 断路器异常！");
        return null;
    }

    @Override
    public Page<UserRebateRecord> findRebateRecordByPersonPage(MaidReportRequest maidReportReq) {
        // Unlike findRebateRecordTotalMoneyPage, this returns null with no log line.
        return null;
    }

    /**
     * 删除队列中的 记录
     */
    @Override
    public boolean deleteRebateRecord(MaidReportRequest maidReportReq) {
        LOGGER.error("server-fenlenex / deleteRebateRecord : 断路器异常！");
        return false;
    }

    /**
     * 删除队列中全部 记录
     */
    @Override
    public boolean deleteRebateRecordInfo(MaidReportRequest maidReportReq) {
        LOGGER.error("server-fenlenex / deleteRebateRecordInfo : 断路器异常！");
        return false;
    }


    /**
     * 报表统计
     */
    @Override
    public boolean maidReport(MaidReportRequest maidReportReq) {
        // The logged name is maidReportReq rather than the method name maidReport, which matters
        // when searching the logs.
        LOGGER.error("server-fenlenex / maidReportReq : 断路器异常！");
        return false;
    }

    @Override
    public Merchant queryUserById(Integer userId) {
        return null;
    }

    @Override
    public Agent queryAgentById(Integer agentId) {
        return null;
    }
}
