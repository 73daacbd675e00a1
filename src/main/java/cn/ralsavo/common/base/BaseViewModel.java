/*
 * Shared base for view models. It holds the owning activity, a loading-dialog helper, the API
 * interface from the global app component and a toolbar helper made by the subclass.
 * addSubscription runs each observable on the IO scheduler, delivers results on the main thread
 * and keeps every subscription in one CompositeSubscription, which unSubscribe cancels.
 */
package cn.ralsavo.common.base;

import android.support.v7.app.AppCompatActivity;

import cn.ralsavo.common.base.data.ApiStore;
import cn.ralsavo.common.base.utils.DialogUtil;
import cn.ralsavo.common.base.utils.RxUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseViewModel {
    protected CompositeSubscription mCompositeSubscription;
    protected AppCompatActivity mActivity;
    protected DialogUtil mDialogUtil;
    protected ApiStore apiStore;
    /**
     * toolbar
     */
    public ToolbarUtil  t;
    protected RxUtils  rxUtils;//对rxjava的公共方法
    protected String title;

    /**
     * Only the two-argument constructor creates rxUtils, so it stays null here. initToolbar runs
     * before mDialogUtil and apiStore are set, so a subclass's initToolbar cannot use them.
     */
    public BaseViewModel(AppCompatActivity mActivity) {
        this.mActivity = mActivity;
        t = initToolbar();
        mDialogUtil = new DialogUtil(mActivity);
        apiStore=GlobalAppComponent.getAppComponent().provideApi();
    }
    public BaseViewModel(AppCompatActivity mActivity, String title){
        // title is assigned before initToolbar runs, so initToolbar can read it here but sees null
        // through the other constructor.
        this.title =title;
        this.mActivity = mActivity;
        t = initToolbar();
        mDialogUtil = new DialogUtil(mActivity);
        rxUtils=new RxUtils();
        apiStore=GlobalAppComponent.getAppComponent().provideApi();
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    protected void addSubscription(Observable observable, Subscriber subscriber) {
        addSubscription(observable, subscriber, false);
    }
    protected void addSubscription(Observable observable, Subscriber subscriber, boolean only) {
        // Created lazily on the first request, so unSubscribe does nothing if no request was ever
        // made.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                        // After the caller's handler runs, an empty string tagged "close" is
                        // posted on both completion and error so listeners can end a loading
                        // state. onNext posts nothing.
                        EventBus.getDefault().post("", "close");
                    }
                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                        EventBus.getDefault().post("", "close");
                    }
                    @Override
                    public void onNext(Object o) {
                        subscriber.onNext(o);
                    }
                }));
    }


    public void showDialog() {
        mDialogUtil.showLoading();
    }
    public void closeDilog() {
        mDialogUtil.closeLoading();
    }
    protected abstract ToolbarUtil initToolbar();

}
