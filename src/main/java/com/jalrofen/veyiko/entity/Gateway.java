package com.jalrofen.veyiko.entity;

/**
 * Answer of a payment: the QR code address (scan pay) and the amount.
 */
public class Gateway {
    private String code_url;
    private String amount;

    public String getCode_url() {
        return code_url;
    }

    public String getAmount() {
        return amount;
    }
}
