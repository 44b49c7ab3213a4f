package com.jalrofen.veyiko.entity;

/**
 * A branch of a bank in a city.
 */
public class BankBranch {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
