package com.jalrofen.pingou.entity;

import java.util.List;

/**
 * One page of a pingou list.
 */
public class PgBaseList<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
