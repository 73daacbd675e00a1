/*
 * Builds a marquee of four image galleries and a title strip from one inflated layout.
 * addGalleryData turns a list of RefreshEnt records into one image column per gallery and one
 * title per record. startSmooth then starts all five children scrolling.
 */
package cn.drarovik.city.view.galleryView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.drarovik.city.R;
import cn.drarovik.city.entity.RefreshEnt;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 文件描述： 跑马灯</p>
 */

public class GalleryView extends FrameLayout {
    /**
     * Gallery n is fed the n-th item of each record's list, so these four hold item columns 0 to
     * 3.
     */
    private Gallery mGallery1;
    private Gallery mGallery2;
    private Gallery mGallery3;
    private Gallery mGallery4;
    private TitleView mTitleView;

    /**
     * Passes a default style attribute of 0, so initView runs once, from the three-argument
     * constructor.
     */
    public GalleryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated children to this FrameLayout, which is why
        // findViewById on this view finds them next.
        View.inflate(getContext(), R.layout.gallery_layout, this);
        mGallery1 = (Gallery) findViewById(R.id.ga1);
        mGallery2 = (Gallery) findViewById(R.id.ga2);
        mGallery3 = (Gallery) findViewById(R.id.ga3);
        mGallery4 = (Gallery) findViewById(R.id.ga4);
        mTitleView = (TitleView) findViewById(R.id.tv_view);
    }

    /**
     * 开始滚动
     */
    public void startSmooth() {
        mGallery1.startSmooth();
        mGallery2.startSmooth();
        mGallery3.startSmooth();
        mGallery4.startSmooth();
        mTitleView.startSmooth();
    }

    /**
     * 添加跑马灯数据
     */
    public void addGalleryData(List<RefreshEnt> list) {
        List<String> imgList1 = new ArrayList<>();
        List<String> imgList2 = new ArrayList<>();
        List<String> imgList3 = new ArrayList<>();
        List<String> imgList4 = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (RefreshEnt entity : list) {
            // Stays empty unless the record has items, in which case it is the first item's pic. A
            // non-empty title overrides both.
            String st_temp = "";

            // Records with empty content add no images but still add a title, so titleList has one
            // entry per record while image lists can be shorter.
            if (!TextUtils.isEmpty(entity.getContent())) {
                int size = entity.getList().size();
                if (size > 0) {
                    // Item i goes to list i+1, capped at four, keeping the link text before the
                    // first comma ("a.jpg,b.jpg" gives "a.jpg"). Records of 4, 1 and 3 items leave
                    // 3, 2, 2 and 1 entries, so gallery positions do not line up by record.
                    switch (size) {
                        case 1:
                            imgList1.add(entity.getList().get(0).getLink().split(",")[0]);
                            st_temp = entity.getList().get(0).getPic();
                            break;
                        case 2:
                            imgList1.add(entity.getList().get(0).getLink().split(",")[0]);
                            imgList2.add(entity.getList().get(1).getLink().split(",")[0]);
                            st_temp = entity.getList().get(0).getPic();
                            break;
                        case 3:
                            imgList1.add(entity.getList().get(0).getLink().split(",")[0]);
                            imgList2.add(entity.getList().get(1).getLink().split(",")[0]);
                            imgList3.add(entity.getList().get(2).getLink().split(",")[0]);
                            st_temp = entity.getList().get(0).getPic();
                            break;
                        default:
                            imgList1.add(entity.getList().get(0).getLink().split(",")[0]);
                            imgList2.add(entity.getList().get(1).getLink().split(",")[0]);
                            imgList3.add(entity.getList().get(2).getLink().split(",")[0]);
                            imgList4.add(entity.getList().get(3).getLink().split(",")[0]);
                            st_temp = entity.getList().get(0).getPic();
                            break;
                    }
                }
            }
            if (entity.getTitle() != null && entity.getTitle().length() > 0) {
                st_temp = entity.getTitle();
            }
            titleList.add(st_temp);
        }
        // The first gallery is always replaced, even with an empty list, while galleries 2 to 4
        // keep their old images when the new data has none for them.
        mGallery1.setImgList(imgList1);
        if (imgList2.size() > 0) {
            mGallery2.setImgList(imgList2);
        }
        if (imgList3.size() > 0) {
            mGallery3.setImgList(imgList3);
        }
        if (imgList4.size() > 0) {
            mGallery4.setImgList(imgList4);
        }
        mTitleView.setTitleList(titleList);
    }
}
