/*
 * Base screen that binds a layout through data binding and pairs it with a view model supplied by
 * the subclass. onCreate sets the content view from getRoot(), then calls getViewModel().
 * onDestroy cancels the view model's pending requests.
 */
package cn.ralsavo.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import me.yokeyword.fragmentation.SupportActivity;

//泛型<V, T>  第一个: 表明是哪个Layout  , 第二个: 表明映射的是哪一个ViewModel
public abstract class BaseActivity<V extends ViewDataBinding, T extends BaseViewModel> extends SupportActivity {
    /**
     * 用于引用的Layout中所有的控件(View类型)
     */
    protected V activityMainBinding;
    public T mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityMainBinding = DataBindingUtil.setContentView(this, getRoot());//set classs + layout
        // Runs after the binding exists, so a subclass may build its view model from
        // activityMainBinding.
        mViewModel = getViewModel();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mViewModel!=null){
            mViewModel.unSubscribe();
        }
    }

    protected abstract T getViewModel();

    protected abstract int getRoot();
}
