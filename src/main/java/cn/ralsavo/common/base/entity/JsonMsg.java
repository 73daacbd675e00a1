package cn.ralsavo.common.base.entity;

/**
 * The server's reply envelope: success, a message and the payload under "Date".
 */
public class JsonMsg<T> {
    private boolean success;
    private String message;
    private T Date;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getDate() {
        return Date;
    }
}
