/*
 * Each row is a plain ImageView built in code, with no layout inflation. On bind, Glide loads that
 * ad entry's pic into it, and the holder simply keeps that ImageView.
 */
package cn.ralsavo.common.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.ralsavo.common.base.entity.ad.ImgAdv;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of an ad, one full-width image per row.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ImgHolder> {
    private final Context mContext;
    private final List<ImgAdv> mDatas;

    public MyAdapter(Context context, List<ImgAdv> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ImgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView img = new ImageView(mContext);
        // Full width with adjustViewBounds and a wrap height lets each row take its picture's
        // aspect ratio.
        img.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        img.setAdjustViewBounds(true);
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImgHolder(img);
    }

    @Override
    public void onBindViewHolder(ImgHolder holder, int position) {
        // Glide cancels the earlier load on this view when a recycled row is bound again.
        Glide.with(mContext).load(mDatas.get(position).getPic()).into(holder.img);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    static class ImgHolder extends RecyclerView.ViewHolder {
        final ImageView img;

        ImgHolder(ImageView itemView) {
            super(itemView);
            img = itemView;
        }
    }
}
