/*
 * BankcardActivity lists each card as its bank name, a space, then the account number.
 */
package com.jalrofen.veyiko.entity;

/**
 * A card of the merchant.
 */
public class Bankcard {
    private String id;
    private String account_no;
    private String bank_name;

    public String getId() {
        return id;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getBank_name() {
        return bank_name;
    }
}
