/*
 * Holds the account page's state: the loaded user, a fixed list of three account rows and click
 * handlers that open the cart, the order list or the login route. getUserInfo fills mUser and
 * marks the qq and tel rows as linked when the profile has those values. Each count method fetches
 * a number for the stored user id and posts it on EventBus under a GET_* tag, which ConfigFragment
 * turns into badges. Requests go through BaseViewModel's addSubscription with a
 * SubscriberCallBack, and failures and completion are ignored.
 */
package cn.ralsavo.user.ui.config;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.user.User;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.PreUtils;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;
import cn.ralsavo.user.ui.order.AppOrderListActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

public class ConfigViewModel extends BaseViewModel {

    public ConfigViewModel (AppCompatActivity activity) {
        super (activity);
        // Field initializers run before this constructor body, so accounts already exists here
        // even though it is declared further down. Filling it now means the three rows are present
        // before any getUserInfo callback indexes into them.
        initAccount ();
    }

    private void initAccount () {
        ConfigAccount acount = new ConfigAccount ();
        acount.setDesc ("微信账号关联");
        acount.setStateDesc ("未关联");
        acount.setConnect (false);
        acount.setImg (ContextCompat.getDrawable (mActivity, R.mipmap.wx));
        ConfigAccount acount1 = new ConfigAccount ();
        acount1.setDesc ("QQ账号关联");
        acount1.setStateDesc ("未关联");
        acount1.setConnect (false);
        acount1.setImg (ContextCompat.getDrawable (mActivity, R.mipmap.qq));
        ConfigAccount acount2 = new ConfigAccount ();
        acount2.setDesc ("手机号关联");
        acount2.setStateDesc ("未关联");
        acount2.setConnect (false);
        acount2.setImg (ContextCompat.getDrawable (mActivity, R.mipmap.tel));
        // The order matters because getUserInfo addresses rows by position: 1 is the qq row and 2
        // the tel row, and row 0 is not updated anywhere in this class.
        accounts.add (acount);
        accounts.add (acount1);
        accounts.add (acount2);

    }

    @Override
    protected ToolbarUtil initToolbar () {
        return null;
    }

    /**
     * Bound user profile; it stays null until the first successful getUserInfo.
     */
    public final ObservableField<User> mUser = new ObservableField<> ();


    public final ObservableList<ConfigAccount> accounts = new ObservableArrayList<> ();
    /**
     * Each row is bound through the BR.account variable of app_item_accounts.
     */
    public final ItemBinding<ConfigAccount> accountBinding = ItemBinding.of (BR.account, R.layout.app_item_accounts);


    public void getUserInfo (String id, String telphone) {
        addSubscription (apiStore.getUserInfo (id, telphone), new SubscriberCallBack<> (new ApiCallback<User> () {
            @Override
            public void onSuccess (User model) {
                mUser.set (model);
                // A value only ever marks a row as linked: an empty field leaves the row as it
                // was, so a row once linked is not reset.
                if (!TextUtils.isEmpty (model.getUsernumber ())) {
                    //手机号赋值
                    ConfigAccount cg = accounts.get (2);
                    cg.setAccount (model.getUsernumber ());
                    cg.setStateDesc ("已关联");
                    cg.setConnect (true);
                    // Setting the same object back makes ObservableArrayList report a change, so
                    // the bound row redraws; changing the object alone would not notify the list.
                    accounts.set (2, cg);
                }
                if (!TextUtils.isEmpty (model.getQq ())) {
                    //qq账号赋值
                    ConfigAccount cg = accounts.get (1);
                    cg.setAccount (model.getQq ());
                    cg.setStateDesc ("已关联");
                    cg.setConnect (true);
                    accounts.set (1, cg);
                }

            }

            @Override
            public void onFailure (int code, String msg) {

            }

            @Override
            public void onCompleted () {

            }
        }));

    }

    public void onEdit () {
    }

    public void onCart () {
        ARouter.getInstance ().build ("/food/cart").navigation ();
    }

    /**
     * All three order shortcuts open the same order list screen and pass no status to it.
     */
    public void onDfh () {
        toOrders ();
    }

    public void onDsh () {
        toOrders ();
    }

    public void onDpj () {
        toOrders ();
    }

    private void toOrders () {
        mActivity.startActivity (new Intent (mActivity, AppOrderListActivity.class));
    }

    /**
     * Clears the preferences held by PreUtils and opens the /user/login route;
     * ConfigFragment.onResume does not call this method.
     */
    public void onResume () {
        //退出登录，跳转登陆页面
        PreUtils.clear (mActivity);
        ARouter.getInstance ().build ("/user/login").navigation ();

    }

    public void getCartNum () {
        // The user id is read at call time; the fragment only calls this after checking that the
        // id is non-empty.
        addSubscription (apiStore.getGwcNum (PreUtils.getUserId (mActivity)),
                new SubscriberCallBack<> (new ApiCallback<Integer> () {
                    @Override
                    public void onSuccess (Integer model) {
                        // Zero is posted too, so the cart badge also receives an emptied cart.
                        if (model >= 0) {
                            EventBus.getDefault ().post (model, GET_CART);
                        }
                    }

                    @Override
                    public void onFailure (int code, String msg) {

                    }

                    @Override
                    public void onCompleted () {

                    }
                }));
    }

    public void getDfh () {
        // Status "2" feeds the GET_FH badge, while getPj uses "4" for GET_PJ and getDsh uses "21"
        // for GET_SH.
        addSubscription (apiStore.getOrderNum (PreUtils.getUserId (mActivity), "2"),
                new SubscriberCallBack<> (new ApiCallback<Integer> () {
                    @Override
                    public void onSuccess (Integer model) {
                        // Negative counts are not posted, so the badge keeps its previous value.
                        if (model >= 0) {
                            EventBus.getDefault ().post (model, GET_FH);
                        }
                    }

                    @Override
                    public void onFailure (int code, String msg) {

                    }

                    @Override
                    public void onCompleted () {

                    }
                }));
    }

    public void getPj () {
        addSubscription (apiStore.getOrderNum (PreUtils.getUserId (mActivity), "4"),
                new SubscriberCallBack<> (new ApiCallback<Integer> () {
                    @Override
                    public void onSuccess (Integer model) {
                        if (model >= 0) {
                            EventBus.getDefault ().post (model, GET_PJ);
                        }
                    }

                    @Override
                    public void onFailure (int code, String msg) {

                    }

                    @Override
                    public void onCompleted () {

                    }
                }));
    }

    public void getDsh () {
        addSubscription (apiStore.getOrderNum (PreUtils.getUserId (mActivity), "21"),
                new SubscriberCallBack<> (new ApiCallback<Integer> () {
                    @Override
                    public void onSuccess (Integer model) {
                        if (model >= 0) {
                            EventBus.getDefault ().post (model, GET_SH);
                        }
                    }

                    @Override
                    public void onFailure (int code, String msg) {

                    }

                    @Override
                    public void onCompleted () {

                    }
                }));
    }

    public static final String GET_CART = "GET_CART";
    public static final String GET_FH = "GET_FH";
    public static final String GET_PJ = "GET_PJ";
    public static final String GET_SH = "GET_SH";

}
