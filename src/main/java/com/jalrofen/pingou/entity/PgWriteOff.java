/*
 * Read-only write-off record parsed from JSON. It holds the amount, creation time and type code as
 * strings, plus the nested order.
 */
package com.jalrofen.pingou.entity;

/**
 * A write-off record; type "1" group buy, "2" meal, "3" coupon.
 */
public class PgWriteOff {
    private String money;
    private PgOrder order;
    private String created_at;
    private String type;

    public String getMoney() {
        return money;
    }

    public PgOrder getOrder() {
        return order;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getType() {
        return type;
    }
}
