/*
 * Loads the image records for one store and tracks which image is chosen. getStoreIdCard fetches
 * the records for curStoreId, posts the first record's big-image URL under GET_ID_CARDS and then
 * replaces the bound list. Tapping a row posts that row's URL on the same tag, so a single
 * subscriber sees both the default choice and later picks.
 */
package cn.ralsavo.user.ui.img;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v7.app.AppCompatActivity;

import cn.ralsavo.common.base.BaseViewModel;
import cn.ralsavo.common.base.entity.StoreIdCard;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.rxjava.ApiCallback;
import cn.ralsavo.common.base.rxjava.SubscriberCallBack;
import cn.ralsavo.common.base.utils.ToolbarUtil;
import cn.ralsavo.user.BR;
import cn.ralsavo.user.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

public class ImageViewModel extends BaseViewModel {
    /**
     * Event tag for the chosen image URL; the load callback and the click handler both post on it.
     */
    public static final String GET_ID_CARDS = "cn.ralsavo.city.getidcards";
    /**
     * Store id sent with the request; set it before calling getStoreIdCard, or 0 is sent.
     */
    public int curStoreId = 0;
    public final ObservableList<StoreIdCard> imgs = new ObservableArrayList<> ();
    public final OnItemClickListener<StoreIdCard> imgClick = new OnItemClickListener<StoreIdCard> () {
        @Override
        public void onClick (StoreIdCard sell) {
            EventBus.getDefault ().post (sell.getBimgUrl (), GET_ID_CARDS);
        }
    };
    /**
     * Binds each record as BR.img and passes the shared click handler into every row as
     * BR.imgClick.
     */
    public final ItemBinding<StoreIdCard> imgBinding = ItemBinding.<StoreIdCard> of (BR.img, R.layout
            .app_item_store_cards).bindExtra (BR.imgClick, imgClick);

    public ImageViewModel (AppCompatActivity activity) {
        super (activity);
    }

    @Override
    protected ToolbarUtil initToolbar () {
        return null;
    }

    public void onClickBack () {
        mActivity.onBackPressed ();
    }

    public void getStoreIdCard () {
        // The id becomes a string by concatenation, so 12 is sent as "12".
        addSubscription (apiStore.getStoreIdCards ("" + curStoreId),
                new SubscriberCallBack<> (new ApiCallback<List<StoreIdCard>> () {
                    @Override
                    public void onSuccess (List<StoreIdCard> model) {
                        // A null or empty result leaves the current list and the current choice
                        // untouched.
                        if (model != null && model.size () > 0) {
                            // The first URL is posted before the list is refilled, so the
                            // subscriber gets a default choice before any row is tapped.
                            EventBus.getDefault ().post (model.get (0).getBimgUrl (), GET_ID_CARDS);
                            imgs.clear ();
                            imgs.addAll (model);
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
}
