package cn.ralsavo.food.book;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityFoodBookBinding;
import cn.ralsavo.food.databinding.FdDialogBottomSheetBinding;
import cn.ralsavo.resource.SuperSwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flipboard.bottomsheet.BottomSheetLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 点餐: one store's menu by type, its cart count and total, and the chosen dishes in a bottom
 * sheet. Opened through ARouter with int extra "storeId".
 */
@Route(path = "/food/book")
public class FoodBookActivity extends BaseActivity<FdActivityFoodBookBinding, FoodBookViewModel> {
    // Views of the fd_book_shopping_cart include, whose binding is private.
    private BottomSheetLayout bottomSheetLayout;
    private SuperSwipeRefreshLayout refreshLayout;
    private TextView cartCountTv;
    private View sheetView;

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_food_book;
    }

    @Override
    protected FoodBookViewModel getViewModel() {
        return new FoodBookViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mViewModel.storeId = getIntent().getIntExtra("storeId", 0);
        activityMainBinding.setViewModel(mViewModel);
        bottomSheetLayout = (BottomSheetLayout) findViewById(R.id.bottomSheetLayout);
        refreshLayout = (SuperSwipeRefreshLayout) findViewById(R.id.mFilterContentView);
        cartCountTv = (TextView) findViewById(R.id.fd_cart_count);
        View.OnClickListener showCart = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSheet();
            }
        };
        activityMainBinding.imgCart.setOnClickListener(showCart);
        activityMainBinding.bottom.setOnClickListener(showCart);
        // "0" is the id of the "全部" type the view model puts first.
        mViewModel.getProductTypes("0");
        mViewModel.getProducts();
    }

    private void toggleSheet() {
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else if (mViewModel.cartCount.get() > 0) {
            if (sheetView == null) {
                FdDialogBottomSheetBinding sheet = FdDialogBottomSheetBinding.inflate(getLayoutInflater(), bottomSheetLayout, false);
                sheet.setViewModel(mViewModel);
                sheetView = sheet.getRoot();
            }
            bottomSheetLayout.showWithSheetView(sheetView);
        }
    }

    /**
     * Posted whenever the cart totals were reloaded: shows the count and closes the sheet of an
     * emptied cart (its list follows carts by itself).
     */
    @Subscriber(tag = "refresh")
    public void onCartRefresh(String tag) {
        cartCountTv.setText(String.valueOf(mViewModel.cartCount.get()));
        if (mViewModel.cartCount.get() == 0 && bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        }
    }

    @Subscriber(tag = "refresh_down_complete")
    public void onRefreshComplete(String tag) {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onBackPressed() {
        if (bottomSheetLayout.isSheetShowing()) {
            bottomSheetLayout.dismissSheet();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
