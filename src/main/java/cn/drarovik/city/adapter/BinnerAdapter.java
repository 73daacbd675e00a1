/*
 * Fills one vertical-banner row per RefreshEnt. getView inflates the row, then setItem shows a
 * cluster of avatar images and the title. It also forwards row taps, with that RefreshEnt, to the
 * onItemClickListener inherited from BaseBannerAdapter.
 */
package cn.drarovik.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;
import cn.drarovik.city.view.verticalbanner.BaseBannerAdapter;
import cn.drarovik.city.view.verticalbanner.VerticalBannerView;

import im.hua.avatarassemble.library.MultiAvatarView;

import java.util.ArrayList;
import java.util.List;

//垂直轮播图适配器
public class BinnerAdapter extends BaseBannerAdapter<RefreshEnt> {

    private List<RefreshEnt> mDatas;

    public BinnerAdapter(List<RefreshEnt> datas) {
        super(datas);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // With a null parent the inflater attaches nothing and applies no parent layout params, so
        // the row comes back detached.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_text_with_img, null);
    }

    @Override
    public void setItem(View view, final RefreshEnt data) {

        MultiAvatarView muli = (MultiAvatarView) view.findViewById(R.id.multi);
        TextView tv = (TextView) view.findViewById(R.id.tv);


        //每条广告只取链接中逗号前的第一张图片作为头像

        ArrayList<String> imgs = new ArrayList<>();
        List<ImgAdv> advs = data.getList();
        if (advs != null) {
            int size = advs.size();
            for (int i = 0; i < size; i++) {
                // For a link "a.jpg,b.jpg" split gives two parts and only "a.jpg" is kept; a link
                // with no comma is kept whole.
                imgs.add(advs.get(i).getLink().split(",")[0]);
            }

            // Reached only when the list is non-null; a row without a list leaves the avatar view
            // untouched.
            muli.setAvatarUrls(imgs);
        }

        tv.setText(data.getTitle());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }
}
