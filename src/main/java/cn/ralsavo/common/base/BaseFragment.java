/*
 * The subclass's layout is inflated through data binding and the binding is kept for subclasses.
 * EventBus registration is done in onCreateView and removed in onDestroyView, so it follows the
 * view's lifetime rather than the fragment's.
 */
package cn.ralsavo.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation.SupportFragment;

import org.simple.eventbus.EventBus;

/**
 * A fragment over one binding layout. It is registered with EventBus while its view exists, so
 * subclasses' @Subscriber methods receive posts.
 */
public abstract class BaseFragment<V extends ViewDataBinding> extends SupportFragment {
    protected V mViewDataBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        // This pairs with the unregister in onDestroyView. A view recreated from the back stack
        // registers again without a duplicate, because the earlier registration was removed.
        EventBus.getDefault().register(this);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    protected abstract int getLayoutResource();
}
