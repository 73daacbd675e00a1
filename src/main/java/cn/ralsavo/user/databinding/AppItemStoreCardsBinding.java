/*
 * Binds one image cell to a StoreIdCard. The card's bimgUrl is handed to ViewUtil.setImage for the
 * root ImageView, and tapping the image passes the current card to the imgClick listener. Each
 * setter sets a dirty bit and requests a rebind, and executeBindings applies all pending bits in
 * one pass.
 */
package cn.ralsavo.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.StoreIdCard;
import cn.ralsavo.common.base.event.OnItemClickListener;
import cn.ralsavo.common.base.handler.ViewUtil;
import cn.ralsavo.user.BR;

public class AppItemStoreCardsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private OnItemClickListener mImgClick;
    private StoreIdCard mImg;
    /**
     * Pending-change bits: 0x1 imgClick, 0x2 img, 0x4 full refresh. The field starts at -1 and is
     * reset to 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final ImageView mboundView0;
    private final View.OnClickListener mCallback1;

    public AppItemStoreCardsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has a single bound view, the root ImageView, at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (BR.imgClick == variableId) {
            setImgClick((OnItemClickListener) variable);
            variableSet = true;
        } else if (BR.img == variableId) {
            setImg((StoreIdCard) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setImgClick(OnItemClickListener imgClick) {
        this.mImgClick = imgClick;
        synchronized (this) {
            // The listener change updates no view, because the click callback reads mImgClick when
            // the image is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imgClick);
        super.requestRebind();
    }

    public OnItemClickListener getImgClick() {
        return mImgClick;
    }

    public void setImg(StoreIdCard img) {
        this.mImg = img;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0x6, so the image is reloaded on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }

    public StoreIdCard getImg() {
        return mImg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so bits set by a later setter wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        String imgBimgUrl = null;
        OnItemClickListener imgClick = mImgClick;
        StoreIdCard img = mImg;

        // With a null card the url stays null, and setImage still receives it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (img != null) {
                // read img.bimgUrl
                imgBimgUrl = img.getBimgUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtil.setImage(this.mboundView0, imgBimgUrl);
        }

        // The forwarder is attached only on a full refresh and stays in place across later card
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }

    }

    /**
     * Reads the card and listener at click time. A null listener makes the tap do nothing, and a
     * null card is passed on unchanged.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        StoreIdCard img = mImg;
        OnItemClickListener imgClick = mImgClick;
        boolean imgClickJavaLangObjectNull = false;


        imgClickJavaLangObjectNull = (imgClick) != (null);
        if (imgClickJavaLangObjectNull) {


            imgClick.onClick(img);
        }
    }

    public static AppItemStoreCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemStoreCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppItemStoreCardsBinding>inflate(inflater, R.layout.app_item_store_cards, root, attachToRoot, bindingComponent);
    }

    public static AppItemStoreCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemStoreCardsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.app_item_store_cards, null, false), bindingComponent);
    }

    public static AppItemStoreCardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppItemStoreCardsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout's tag, including a null tag, is refused with a
        // RuntimeException.
        if (!"layout/app_item_store_cards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppItemStoreCardsBinding(bindingComponent, view);
    }
}
