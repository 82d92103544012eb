/*
 * Swagger-documented value object that pairs a merchant's id and phone with a store and a market;
 * Lombok @Data supplies getters, setters, equals and hashCode.
 */
package com.fenlenex.api.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class MarketerAndUser {
    @ApiModelProperty(value = "商户编号", name = "merchantId")
    private String merchantId;

    @ApiModelProperty(value = "商户手机", name = "merchantPhone")
    private String merchantPhone;

    /**
     * Unlike the string ids around it, the store id is an Integer, so it stays null when unset.
     */
    @ApiModelProperty(value = "商铺编号", name = "storeId")
    private Integer storeId;

    @ApiModelProperty(value = "市场编号", name = "marketId")
    private String marketId;

    @ApiModelProperty(value = "市场名称", name = "marketName")
    private String marketName;

}
