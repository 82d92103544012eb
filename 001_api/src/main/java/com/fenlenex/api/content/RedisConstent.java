/*
 * Key prefix constants, implicitly public static final; none of them includes a separator, so any
 * joining character must come from whoever builds a key.
 */
package com.fenlenex.api.content;

public interface RedisConstent {

    String PREFIX_FID = "fid";
    String PREFIX_HEARTTIME = "heartTime";
    String PREFIX_UB_VERIFY = "ubVerify";

    String PREFIX_D_INFO = "D-info";
    String PREFIX_D_FH = "D-fh";
    String PREFIX_D_CONFIG = "D-config";

    String PREFIX_S_MARKET = "S-MARKET";

    String PREFIX_D_TOKEN = "D-token";

    String PREFIX_UN_BIND_DEVICE="UN-D";

}
