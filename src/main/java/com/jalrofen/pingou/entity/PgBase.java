/*
 * Generic reply wrapper read from JSON, holding an int code, a message and a payload of type T. It
 * has no setters, so its fields are filled reflectively by a parser.
 */
package com.jalrofen.pingou.entity;

/**
 * Pingou reply envelope: code 0 means success.
 */
public class PgBase<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
