/*
 * A mutable two-field holder. The no-arg constructor leaves msg and obj null until the setters
 * run; the two-arg constructor fills both at once.
 */
package com.jalrofen.common.been;

/**
 * RxBus event: msg names the event, obj carries its value.
 */
public class Passenger {
    private String msg;
    private Object obj;

    public Passenger() {
    }

    public Passenger(String msg, Object obj) {
        this.msg = msg;
        this.obj = obj;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
