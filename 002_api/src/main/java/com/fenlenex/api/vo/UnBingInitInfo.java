/*
 * Response object pairing a list of strings with a QR code string; Swagger annotations describe
 * both fields.
 */
package com.fenlenex.api.vo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class UnBingInitInfo {

    @ApiModelProperty(value = "解绑信息", name = "unbings")
    List<String> unbings = new ArrayList<String>();

    @ApiModelProperty(value = "二维码", name = "qrCode")
    private String qrCode;

    public UnBingInitInfo(){

    }
    /**
     * Keeps the given list itself rather than a copy, so passing null replaces the default empty
     * list.
     */
    public UnBingInitInfo(List<String> unbings, String qrCode) {
        this.unbings = unbings;
        this.qrCode = qrCode;
    }
}
