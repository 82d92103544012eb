/*
 * Parameter holder for a user id, two merchant ids and a token; Lombok generates accessors.
 */
package com.fenlenex.api.vo;

import lombok.Data;

@Data
public class CheckOrderParm {
    private Integer userId;
    private String payWxMchId;
    private String payAliMchId;
    private String payAliToken;
}
