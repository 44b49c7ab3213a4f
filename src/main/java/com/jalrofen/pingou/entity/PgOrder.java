package com.jalrofen.pingou.entity;

/**
 * The order a write-off belongs to.
 */
public class PgOrder {
    private String order_num;
    private String stateName;

    public String getOrder_num() {
        return order_num;
    }

    public String getStateName() {
        return stateName;
    }
}
