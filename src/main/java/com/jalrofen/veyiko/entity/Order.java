/*
 * OrderBinder maps status "0" to "4" to names, colours only "1" as paid, and passes id to
 * OrderDetailActivity as order_id.
 */
package com.jalrofen.veyiko.entity;

/**
 * A row of the order list (status "0" unpaid, "1" paid).
 */
public class Order {
    private String id;
    private String billno;
    private String amount;
    private String status;
    private String pay_name;
    private String created_at;

    public String getId() {
        return id;
    }

    public String getBillno() {
        return billno;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getCreated_at() {
        return created_at;
    }
}
