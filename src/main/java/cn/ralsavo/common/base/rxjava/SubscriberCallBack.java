package cn.ralsavo.common.base.rxjava;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Hands a request's result to an ApiCallback. An error is reported as onFailure(code, message)
 * (the HTTP status for an HTTP error, -1 otherwise) and then onCompleted, since callers stop their
 * loading indicators there whatever the outcome.
 */
public class SubscriberCallBack<T> extends Subscriber<T> {
    private final ApiCallback<T> apiCallback;

    public SubscriberCallBack(ApiCallback<T> apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    public void onCompleted() {
        apiCallback.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            apiCallback.onFailure(httpException.code(), httpException.message());
        } else {
            apiCallback.onFailure(-1, String.valueOf(e.getMessage()));
        }
        apiCallback.onCompleted();
    }

    @Override
    public void onNext(T t) {
        apiCallback.onSuccess(t);
    }
}
