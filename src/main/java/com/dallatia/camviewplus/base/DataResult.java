/*
 * Holds the outcome of an operation: its kind, whether it has finished, whether it succeeded, an
 * error message and a payload. The static factories build the three states per kind. Doing is
 * unfinished and not succeeded. Fail is finished and not succeeded, with a message. Succeed is
 * finished and succeeded, with data. The save factories set neither message nor data.
 */
package com.dallatia.camviewplus.base;

/**
 * 公共返回数据实体类
 */

public class DataResult<T> {
    private String message; // 接口返回的错误信息
    private boolean isFinished; // 接口是否请求完毕
    private boolean succeeded; // 接口是否请求成功
    private T data; // 接口返回的数据
    private Operation operation;

    public DataResult(Operation operation, boolean isFinished, boolean succeeded) {
        // Message starts as an empty string rather than null; data stays null until setData.
        this.message = "";
        this.isFinished = isFinished;
        this.operation = operation;
        this.succeeded = succeeded;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public void setSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    /**
     * REFRESH has no factory here; it is reached only through the constructor or setOperation.
     */
    public enum Operation{
        IDLE,REFRESH,MORE,SAVE
    }


    /**
     * 闲置状态相关接口
     */
    public static <T> DataResult<T> newIdleFail(String message) {
        // For example, newIdleFail("timeout") gives IDLE, finished true, succeeded false, message
        // "timeout" and data null.
        DataResult<T> dr = new DataResult<>(Operation.IDLE, true, false);
        dr.setMessage(message);
        return dr;
    }

    public static <T> DataResult<T> newIdleSucceed(T data) {
        DataResult<T> dr = new DataResult<>(Operation.IDLE, true, true);
        dr.setData(data);
        return dr;
    }

    public static <T> DataResult<T> newIdleDoing() {
        // In-progress and failed both report succeeded false, so callers must check isFinished
        // first to tell loading from failure.
        return new DataResult<>(Operation.IDLE, false, false);
    }


    /**
     * 加载更多相关接口
     */
    public static <T> DataResult<T> newMoreFail(String message) {
        DataResult<T> dr = new DataResult<>(Operation.MORE, true, false);
        dr.setMessage(message);
        return dr;
    }

    public static <T> DataResult<T> newMoreSucceed(T data) {
        DataResult<T> dr = new DataResult<>(Operation.MORE, true, true);
        dr.setData(data);
        return dr;
    }

    public static <T> DataResult<T> newMoreDoing() {
        return new DataResult<>(Operation.MORE, false, false);
    }


    /**
     * 保存相关接口
     */
    public static <T> DataResult<T> newSaveDoing() {
        // Save results never carry a message or data; callers only get the two flags.
        return new DataResult<>(Operation.SAVE, false, false);
    }

    public static <T> DataResult<T> newSaveFail() {
        return new DataResult<>(Operation.SAVE, true, false);
    }

    public static <T> DataResult<T> newSaveSucceed() {
        return new DataResult<>(Operation.SAVE, true, true);
    }
}
