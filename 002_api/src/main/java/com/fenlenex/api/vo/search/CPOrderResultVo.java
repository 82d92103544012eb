package com.fenlenex.api.vo.search;

import com.fenlenex.framework.orderem.DeviceHandleStateEnum;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 商品订单结果信息
 */
@Data
public class CPOrderResultVo {

    /**
     * 支付状态
     */
    @ApiModelProperty(value = "交易状态", name = "handleState")
    private DeviceHandleStateEnum handleState;

    /**
     * 第三方支付平台流水号
     */
    @ApiModelProperty(value = "第三方支付订单号", name = "tradeNo")
    private String tradeNo;

    /**
     * 订单金额
     */
    @ApiModelProperty(value = "订单金额，单位元", name = "cashFee")
    private BigDecimal cashFee;

    /**
     * 实际支付金额
     */
    @ApiModelProperty(value = "实际支付金额，单位元", name = "actualFee")
    private BigDecimal actualFee;

    /**
     * 错误码
     */
    @ApiModelProperty(value = "错误码", name = "errCode")
    private String errCode;

    /**
     * 错误信息
     */
    @ApiModelProperty(value = "错误信息", name = "errMsg")
    private String errMsg;
}
