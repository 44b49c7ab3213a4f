package com.jalrofen.veyiko.entity;

/**
 * Server reply envelope: code "0" means success, msg is shown otherwise.
 */
public class Base<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
