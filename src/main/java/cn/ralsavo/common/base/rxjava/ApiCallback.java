package cn.ralsavo.common.base.rxjava;

/**
 * The three outcomes of one request. onCompleted follows both onSuccess and onFailure.
 */
public interface ApiCallback<T> {
    void onSuccess(T model);

    void onFailure(int code, String msg);

    void onCompleted();
}
