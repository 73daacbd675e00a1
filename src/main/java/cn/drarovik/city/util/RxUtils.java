package cn.drarovik.city.util;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Runs a load off the main thread and hands its result to the main thread.
 */
public class RxUtils {

    public void rxThread(Observable.OnSubscribe<List> load, Action1<List> onResult) {
        Observable.create(load)
                .compose(cn.ralsavo.common.base.utils.RxUtils.<List>uiSchedulerHelper())
                .subscribe(onResult);
    }
}
