/*
 * Shows a RecyclerView grid of image-and-label cells, one per map in the supplied list; each map
 * gives a drawable resource id under "pic" and a label under "txt". A tap on a cell reports its
 * adapter position through OnitemClickListener.onkeydown, registered with setlistener.
 */
package cn.drarovik.city.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.city.R;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * Description :主页gridview
 */
public class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept as the caller's own list, so getItemCount follows its current size.
     */
    private List<Map<String, Object>> mDataList;
    private LayoutInflater mLayoutInflater;

    public HomeGridAdapter(Context context, List<Map<String, Object>> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    private OnitemClickListener listener;

    public void setlistener(OnitemClickListener listener) {
        this.listener = listener;
    }

    public interface OnitemClickListener {
        void onkeydown(int index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        NormalItemHolder holder = new NormalItemHolder(mLayoutInflater.inflate(R.layout.homegrid_title, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final Map<String, Object> entity = mDataList.get(position);
        if (entity != null) {
            NormalItemHolder holder = (NormalItemHolder) viewHolder;

            // The "pic" value is cast to int, so it must be an Integer resource id; any other type
            // throws ClassCastException.
            Glide.with(mContext).load((int)mDataList.get(position).get("pic"))
                    .into(holder.newsIcon);
            // A "txt" entry must be present, since toString on a missing value throws.
            holder.newsTitle.setText(entity.get("txt").toString());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time; setlistener must have been
                    // called before any tap.
                    listener.onkeydown(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only recycles a holder back into the
        // position it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class NormalItemHolder extends RecyclerView.ViewHolder {
        ImageView newsIcon;
        TextView newsTitle;

        public NormalItemHolder(View itemView) {
            super(itemView);
            newsIcon = (ImageView) itemView.findViewById(R.id.img);
            newsTitle = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
