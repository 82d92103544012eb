/*
 * Implements ApiSearchClient with fixed answers that never reach the server: saveOrUpdateBill and
 * findAgentUserByUserIdAndAgentId return false, and each lookup returns either a new empty
 * collection or null. The methods from saveOrUpdateBill to getAllRakebackPlan, except
 * queryUPayMsg, log an error naming server-fenlenex and the method before returning. The methods
 * from findAgentUserByUserIdAndAgentId onward return without logging.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApiSearchClient;
import com.fenlenex.api.vo.CheckOrderParm;
import com.fenlenex.api.vo.StoreReq;
import com.fenlenex.api.vo.UPayMerchantInfo;
import com.fenlenex.api.vo.job.UserAgent;
import com.fenlenex.api.vo.search.AgentAndUser;
import com.fenlenex.api.vo.search.AgentIdAndUserId;
import com.fenlenex.api.vo.search.BillClearVo;
import com.fenlenex.api.vo.search.CPOrderResultVo;
import com.fenlenex.api.vo.search.ThTraderQueryVo;
import com.fenlenex.api.vo.search.UPayPageQuery;
import com.fenlenex.framework.domain.Agent;
import com.fenlenex.framework.domain.Balance;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.UserStoreBalanceInfo;
import com.fenlenex.framework.domain.order.TradeInfo;
import com.fenlenex.framework.domain.report.RakebackPlan;
import com.fenlenex.framework.model.page.Page;
import com.fenlenex.framework.model.page.PageQuery;
import com.fenlenex.report.square.vo.BillPageQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * description ：查询服务的断路器回退
 * </P>
 * Return values differ by method: list lookups over ids, mobiles, users, agents and plans give
 * an empty collection, while single-object, page, map and balance lookups give null. Callers
 * must handle both.
 */
@SuppressWarnings("all")
@Component
public class ApiSearchHystrix implements ApiSearchClient {
    private static final Logger LOGGER = LoggerFactory.getLogger(ApiSearchHystrix.class);

    /**
     * 保存或更新结算记录
     *
     * @param billClearVo
     * @return
     */
    @Override
    public boolean saveOrUpdateBill(BillClearVo billClearVo) {
        LOGGER.error("server-fenlenex / saveOrUpdateBill : 断路器异常！");
        // False is the only signal that the settlement record was not saved: nothing is thrown and
        // nothing is kept here for a retry.
        return false;
    }

    /**
     * 查询支付流水
     *
     * @param pageQuery
     * @return
     */
    @Override
    public Page<CheckOrderParm> queryPayMsg(PageQuery pageQuery) {
        LOGGER.error("server-fenlenex / queryPayMsg : 断路器异常！");
        return null;
    }


    @Override
    public Page<UPayMerchantInfo> queryUPayMsg(UPayPageQuery pageQuery){
        // Returns null without the error log that queryPayMsg writes, so this failure shows only
        // to the caller.
        return null;
    }

    /**
     * 根据商户id查询流水
     *
     * @param userIds
     * @return
     */
    @Override
    public List<CheckOrderParm> getPayMsgByUserIds(List<Integer> userIds) {
        LOGGER.error("server-fenlenex / getPayMsgByUserIds : 断路器异常！");
        // Returns a new ArrayList on each call, so a caller may add to it without changing later
        // answers. The result looks the same as user ids that have no pay records.
        return new ArrayList<>();
    }

    /**
     * 根据手机号查询流水
     *
     * @return
     */
    @Override
    public List<CheckOrderParm> getPayMsgByMobiles(List<String> mobiles) {
        LOGGER.error("server-fenlenex / getPayMsgByMobiles : 断路器异常！");
        return new ArrayList<>();
    }

    /**
     * 根据商户设备id获取余额
     *
     * @param deviceMac
     * @return
     */
    @Override
    public UserStoreBalanceInfo getUserStoreBalanceByBalanceId(String deviceMac) {
        LOGGER.error("server-fenlenex / getUserStoreBalanceByBalanceId : 断路器异常！");
        // Returns null whatever deviceMac is given, so a caller cannot tell from null alone that
        // the remote lookup failed.
        return null;
    }

    /**
     * 根据设备Mac获取虚拟钱包
     */
    @Override
    public UserStoreBalanceInfo getUserStoreBalanceByMac(String mac) {
        LOGGER.error("server-fenlenex / getUserStoreBalanceByMac : 断路器异常！");
        return null;
    }

    @Override
    public List<Merchant> getAllUser() {
        LOGGER.error("server-fenlenex / getAllUser : 断路器异常！");
        // The empty merchant list lets a loop over all users finish with no work instead of
        // throwing.
        return new ArrayList<>();
    }

    /**
     * 根据订单号查询订单信息
     *
     * @param fid
     * @return
     */
    @Override
    public TradeInfo getPayResult(Integer userId, Integer balanceId, String fid) {
        LOGGER.error("server-fenlenex / getPayResult : 断路器异常！");
        // The userId, balanceId and fid arguments are all ignored, so a null order result here
        // says nothing about whether the payment happened.
        return null;
    }


    @Override
    public Map<String, String> getStoreInfoByUserIdAndSid(StoreReq storeReq) {
        LOGGER.error("server-fenlenex / getStoreInfoByUserIdAndSid : 断路器异常！");
        // This map result is null, while getUserByUserIds returns an empty map, so map results
        // need handling per method.
        return null;
    }

    @Override
    public UserAgent getUserAndAgentByUserId(Integer agentId) {
        LOGGER.error("server-fenlenex / getUserAndAgentByUserId : 断路器异常！");
        return null;
    }

    @Override
    public List<Agent> getAllAgent() {
        LOGGER.error("server-fenlenex / getAllAgent : 断路器异常！");
        return new ArrayList<>();
    }

    @Override
    public List<RakebackPlan> getAllRakebackPlan() {
        LOGGER.error("server-fenlenex / getAllRakebackPlan : 断路器异常！");
        return new ArrayList<>();
    }

    @Override
    public boolean findAgentUserByUserIdAndAgentId(AgentIdAndUserId agent) {
        // The agent-user check fails closed: it returns false for any pair and writes no log line.
        return false;
    }

    @Override
    public List<Agent> getAgentByIdOrMobile(AgentAndUser agent) {
        return new ArrayList<>();
    }

    @Override
    public List<Integer> getAgentUserIdsByAgentId(Integer agentId) {
        return new ArrayList<>();
    }

    @Override
    public List<Integer> getAgentUserIds(Integer agentId) {
        return new ArrayList<>();
    }

    @Override
    public Map<String, Merchant> getUserByUserIds(List<Integer> userIds) {
        // Returns an empty HashMap rather than null, so callers can call get without a null check,
        // and every key then gives null.
        return new HashMap<>();
    }

    @Override
    public List<Balance> getBalanceByUserIdAndName(BillPageQuery pageQuery) {
        // Declared to return a list but returns null, unlike the empty lists above, so iterating
        // it unchecked throws NullPointerException.
        return null;
    }

    @Override
    public Balance getBalanceByMac(String deviceMac) {
        return null;
    }

    @Override
    public CPOrderResultVo queryActualTradeInfo(ThTraderQueryVo user){
        return null;
    }

    @Override
    public List<UserStoreBalanceInfo> getUserStoreBalance(){
        // Gives the same null list as getBalanceByUserIdAndName, so check the result before
        // iterating.
        return null;
    }
}
