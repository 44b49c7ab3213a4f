/*
 * Holds a subsidy's remark, amount and creation time as plain strings, read through getters only.
 */
package com.jalrofen.veyiko.entity;

/**
 * A subsidy credited to the merchant.
 */
public class Subsidy {
    private String remark;
    private String amount;
    private String created_at;

    public String getRemark() {
        return remark;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }
}
