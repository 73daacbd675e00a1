/*
 * Feeds a vertical banner with text-only rows: each Adv's written words go into the inflated
 * banner_text layout, and a tap on the row passes that Adv to the listener set through
 * setOnItemClickListener.
 */
package cn.drarovik.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.drarovik.city.adapter.onitemclick.OnItemClickListener;
import cn.drarovik.city.view.verticalbanner.BaseBannerAdapter;
import cn.drarovik.city.view.verticalbanner.VerticalBannerView;
import cn.ralsavo.common.base.entity.ad.Adv;

import java.util.List;

//垂直轮播图适配器
public class BinnerTvAdapter extends BaseBannerAdapter<Adv> {

    private List<Adv> mDatas;
    /**
     * Declared here with the same name as the base adapter's field, so clicks in this class read
     * only this one.
     */
    private OnItemClickListener onItemClickListener;

    public BinnerTvAdapter(List<Adv> datas) {
        super(datas);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_text, null);
    }

    @Override
    public void setItem(View view, final Adv data) {
        // 设置数据
        TextView tv = (TextView) view.findViewById(R.id.tv_01);
        tv.setText(data.getWrittenWords());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The field stays null until setOnItemClickListener is called, so taps before
                    // that do nothing.
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }
}
