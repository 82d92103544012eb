/*
 * Extends the store domain type with the balances that belong to it, gathered one at a time
 * through addBalance.
 */
package com.fenlenex.api.vo;

import com.fenlenex.framework.domain.Balance;
import com.fenlenex.framework.domain.Store;
import lombok.Data;

import java.util.ArrayList;
import java.util.List;

@Data
public class StoreEntry extends Store {
    /**
     * Starts as an empty list so addBalance can append without a null check; calling the setter
     * replaces it.
     */
    private List<Balance> balances=new ArrayList<>();

    public void addBalance(Balance balance){
        balances.add(balance);
    }
}
