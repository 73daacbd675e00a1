package cn.ralsavo.food.desk;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.ralsavo.common.base.BaseActivity;
import cn.ralsavo.common.base.entity.food.Desk;
import cn.ralsavo.food.R;
import cn.ralsavo.food.databinding.FdActivityBookDeskBinding;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 桌位选择: day, time slot, table type and number of tables with their price. Opened through
 * ARouter with int extra "storeId".
 */
@Route(path = "/food/desk")
public class BookDeskActivity extends BaseActivity<FdActivityBookDeskBinding, BookDeskViewModel> {

    @Override
    protected int getRoot() {
        return R.layout.fd_activity_book_desk;
    }

    @Override
    protected BookDeskViewModel getViewModel() {
        return new BookDeskViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mViewModel.curStoreId = getIntent().getIntExtra("storeId", 0);
        activityMainBinding.setViewModel(mViewModel);
        activityMainBinding.gridDesk.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mViewModel.mTime.set(mViewModel.times.get(position));
            }
        });
        activityMainBinding.peopleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choseDesk(position);
            }
        });
        mViewModel.getDeskNotDel();
    }

    /**
     * The tables already counted are priced at the newly chosen table's money.
     */
    private void choseDesk(int position) {
        Desk desk = mViewModel.desks.get(position);
        mViewModel.mChoseDesk.set(desk);
        mViewModel.mTotalPrice.set(desk.getMoney() * mViewModel.mTotalCount.get());
    }

    /**
     * Desks and slots are loaded: today, the first slot and the first table are preselected.
     */
    @Subscriber(tag = BookDeskViewModel.GET_DESK)
    public void onDesks(String empty) {
        activityMainBinding.today.setChecked(true);
        onTimes(empty);
        if (mViewModel.desks.size() > 0) {
            activityMainBinding.peopleList.setItemChecked(0, true);
            choseDesk(0);
        }
    }

    /**
     * The slots were rebuilt for another day: its first slot is preselected.
     */
    @Subscriber(tag = BookDeskViewModel.GET_TIME)
    public void onTimes(String empty) {
        if (mViewModel.times.size() > 0) {
            activityMainBinding.gridDesk.setItemChecked(0, true);
            mViewModel.mTime.set(mViewModel.times.get(0));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
