package com.jalrofen.veyiko.entity;

/**
 * Totals over the whole filter of an order list.
 */
public class Stats {
    private String total_count;
    private String total_amount;
    private String total_receipt_amount;

    public String getTotal_count() {
        return total_count;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_receipt_amount() {
        return total_receipt_amount;
    }
}
