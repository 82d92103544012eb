/*
 * Adds a list of store entries to the inherited merchant fields, nesting stores under one
 * merchant.
 */
package com.fenlenex.api.vo;

import com.fenlenex.framework.domain.Merchant;
import lombok.Data;

import java.util.List;

@Data
public class MerchantEntry extends Merchant {
    private List<StoreEntry> storeEntries;
}
