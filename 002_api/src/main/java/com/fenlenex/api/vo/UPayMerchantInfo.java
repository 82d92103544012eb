/*
 * Lombok @Data on a class with no fields; it is returned inside Page results.
 */
package com.fenlenex.api.vo;

import lombok.Data;

@Data
public class UPayMerchantInfo {
}
