package com.jalrofen.veyiko.entity;

/**
 * A bank to pick for a card.
 */
public class Bank {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
