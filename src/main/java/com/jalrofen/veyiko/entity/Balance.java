/*
 * Pairs the balance string with an optional Extra holding a list of tip lines; either getter
 * returns null when that part was never set.
 */
package com.jalrofen.veyiko.entity;

import java.util.List;

/**
 * A balance with the tips shown under it.
 */
public class Balance {
    private String balance;
    private Extra extra;

    public String getBalance() {
        return balance;
    }

    public Extra getExtra() {
        return extra;
    }

    public static class Extra {
        private List<String> tips;

        public List<String> getTips() {
            return tips;
        }
    }
}
