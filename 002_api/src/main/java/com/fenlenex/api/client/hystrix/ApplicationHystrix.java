/*
 * Fallback bean for ApplicationClient, named in its @FeignClient annotation and registered through
 * @Service. The three update calls return false and queryApplyInfoById returns null, all without
 * logging, so failures leave no record in this class.
 */
package com.fenlenex.api.client.hystrix;

import com.fenlenex.api.client.ApplicationClient;
import com.fenlenex.api.vo.publicp.PaymentInfo;
import com.fenlenex.api.vo.publicp.PaymentStateVo;
import com.fenlenex.framework.model.apply.ApplyData;

import org.springframework.stereotype.Service;

@Service
public class ApplicationHystrix implements ApplicationClient {
    @Override
    public boolean updatePaymentState(PaymentStateVo paymentStateVo) {
        return false;
    }

    @Override
    public boolean updatePaymentInfo(PaymentInfo paymentInfo) {
        return false;
    }

    @Override
    public boolean updatePaymentData(ApplyData applyData) {
        return false;
    }

    @Override
    public ApplyData queryApplyInfoById(Integer applyId) {
        return null;
    }
}
