package com.dallatia.camviewplus.base;

/**
 * A request from a view model to its screen. The type names the action (e.g. "show toast");
 * data and subData carry what the action needs, e.g. an Intent and a request code.
 */
public class ViewEvent<T> {

    private final String type;
    private T data;
    private Object subData;

    public ViewEvent(String type) {
        this(type, null, null);
    }

    public ViewEvent(String type, T data) {
        this(type, data, null);
    }

    public ViewEvent(String type, T data, Object subData) {
        this.type = type;
        this.data = data;
        this.subData = subData;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getSubData() {
        return subData;
    }

    public void setSubData(Object subData) {
        this.subData = subData;
    }
}
