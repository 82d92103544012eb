/*
 * String key constants shared by callers; as interface fields each one is implicitly public,
 * static and final.
 */
package com.fenlenex.api.content;

public interface GetDeviceInfoConstent {
    String STORENMAE = "storeName";
    String ALIPAY = "ali";
    String WECHAT = "wechat";
    String VCONNECTION = "vc";
    String TITLE="title";
    String MSG = "msg";
    String UNBIND = "unbind";
}
