package com.jalrofen.veyiko.entity;

import java.util.List;

/**
 * One page of a list reply, with the totals in extra.
 */
public class BaseList<T> {
    private List<T> items;
    private Extra extra;

    public List<T> getItems() {
        return items;
    }

    public Extra getExtra() {
        return extra;
    }
}
