package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApplicationHystrix;
import com.fenlenex.api.vo.publicp.PaymentInfo;
import com.fenlenex.api.vo.publicp.PaymentStateVo;
import com.fenlenex.framework.model.apply.ApplyData;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls to server-fenlenex; when a call fails, ApplicationHystrix answers instead, so callers must
 * treat false and null as "not done or unknown".
 */
@FeignClient(value = "server-fenlenex", fallback = ApplicationHystrix.class)
public interface ApplicationClient {
    /**
     * 更新缴费状态
     *
     * @param paymentStateVo
     * @return
     */
    @RequestMapping(value = "/fenlenex/application/updatePaymentState", method = RequestMethod.POST)
    boolean updatePaymentState(@RequestBody PaymentStateVo paymentStateVo);

    /**
     * 更新云盾对应的申请表状态与云盾  (要对应关系
     *
     * @param paymentInfo
     * @return
     */
    @RequestMapping(value = "/fenlenex/application/updatePaymentInfo", method = RequestMethod.POST)
    boolean updatePaymentInfo(@RequestBody PaymentInfo paymentInfo);


    /**
     * 更新申请表状态
     *
     * @param applyData
     * @return
     */
    @RequestMapping(value = "/fenlenex/application/updatePaymentData", method = RequestMethod.POST)
    boolean updatePaymentData(@RequestBody ApplyData applyData);

    /**
     * 根据id查询申请信息
     */
    @GetMapping(value = "/fenlenex/application/queryApplyInfoById")
    ApplyData queryApplyInfoById(@RequestParam("applyId") Integer applyId);

}
