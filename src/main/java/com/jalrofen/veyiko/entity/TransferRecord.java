/*
 * Keeps the raw status code and account number beside two display strings. Only statusName and
 * accountNoName have setters, so the raw values stay as received while whoever shows the list sets
 * the display text.
 */
package com.jalrofen.veyiko.entity;

/**
 * A withdrawal (status "0" pending, "1" done, "2" in progress, "3" failed); statusName and accountNoName are filled for display.
 */
public class TransferRecord {
    private String amount;
    private String status;
    /**
     * Null until setStatusName is called.
     */
    private String statusName;
    private String account_no;
    private String accountNoName;
    private String created_at;

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getAccount_no() {
        return account_no;
    }

    public String getAccountNoName() {
        return accountNoName;
    }

    public void setAccountNoName(String accountNoName) {
        this.accountNoName = accountNoName;
    }

    public String getCreated_at() {
        return created_at;
    }
}
