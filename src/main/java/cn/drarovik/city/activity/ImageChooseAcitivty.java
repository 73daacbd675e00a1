/*
 * Lets the user pick gallery photos from a grid, up to a cap set by the caller, and hands their
 * paths back. onCreate reads the cap from the launching intent and binds the views. It then scans
 * the gallery on a worker thread and builds the grid adapter only when the scan finishes. The
 * submit button returns choseImage with result code 5. Both the per-cell click handlers and each
 * cell re-bind read choseImage, so recycled cells redraw the right mark.
 */
package cn.drarovik.city.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.drarovik.city.util.ImageUtil;
import cn.drarovik.city.util.ToastUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ImageChooseAcitivty extends Activity {


    private GridView mGirdView;
    private int mScreenHeight;
    /**
     * Written by doInBackground on the worker thread and read in onPostExecute on the main thread,
     * so the adapter only sees it after the scan completes.
     */
    private List<String> mSelectedImage;
    private CommonAdapter<String> mAdapter;
    /**
     * Paths the user has ticked, in click order; sent back unchanged as "imgList" when the submit
     * button is pressed.
     */
    private ArrayList<String> choseImage = new ArrayList<>();
    private Button imagechoose_subtn;
    /**
     * Value of the "count" extra; a selection is accepted only while choseImage holds fewer than 6
     * minus this value.
     */
    private int canAddPicCount;
    private int totalCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imagechoose);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        mScreenHeight = outMetrics.heightPixels;
        // Order matters: initView must run before getImages and initEvent, because onPostExecute
        // and the submit listener use the grid and button fields it sets.
        initdata();
        initView();
        getImages();
        initEvent();

    }

    private void initdata() {
        // The launching intent must carry extras; Bundle.getInt returns 0 for a missing "count",
        // which allows six selections.
        canAddPicCount = super.getIntent().getExtras().getInt("count");
    }

    /**
     * 为View绑定相应的事件
     */
    private void initEvent() {

        imagechoose_subtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("imgList", choseImage);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                // Uses the custom result code 5 rather than RESULT_OK, which is what
                // ImageConfirmActivity checks for; an empty choseImage is still returned.
                ImageChooseAcitivty.this.setResult(5, intent);
                finish();
            }
        });

    }


    private void getImages() {
        // Without mounted external storage no scan runs and no adapter is set, so the grid stays
        // empty.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }

        // 扫描图片是一个耗时的操作，需要在子线程中进行
        new AsyncTask<String, String, String>() {

            @Override
            protected String doInBackground(String... params) {
                /***
                 * 获取手机所有的照片
                 */
                mSelectedImage = ImageUtil.getGalleryPhotos(ImageChooseAcitivty.this);
                return null;
            }


            @Override
            protected void onPostExecute(String s) {



                // Runs on the main thread after the scan; mAdapter is only assigned here, so it
                // stays null until the gallery list is ready.
                mGirdView.setAdapter(mAdapter = new CommonAdapter<String>(ImageChooseAcitivty.this, mSelectedImage, R.layout.imagechoose_gridview) {

                    @Override
                    public void convert(ViewHolder helper, final String item) {
                        final ImageView mImageView = helper.getView(R.id.id_item_image);
                        final ImageView mSelect = helper.getView(R.id.id_item_select);
                        // Every bind first resets the checkbox image and clears the color filter,
                        // because GridView reuses cell views that may still show a previous item's
                        // selected look.
                        Glide.with(ImageChooseAcitivty.this).load(R.drawable.checkbox_normal).into(mSelect);
                        // 加载图片
                        Glide.with(ImageChooseAcitivty.this).load(item).error(R.drawable.pictures_no).centerCrop().into(mImageView);

                        mImageView.setColorFilter(null);
                        mImageView.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // 已经选择过该图片
                                if (choseImage.contains(item)) {
                                    choseImage.remove(item);

                                    Glide.with(ImageChooseAcitivty.this).load(R.drawable.checkbox_normal).into(mSelect);
                                    mImageView.setColorFilter(null);
                                } else {
                                    // 未选择该图片
                                    if (choseImage.size() < (6 - canAddPicCount)) {
                                        choseImage.add(item);
                                        Glide.with(ImageChooseAcitivty.this).load(R.drawable.checkbox_locked).into(mSelect);
                                        mImageView.setColorFilter(Color.parseColor("#77000000"));
                                    } else {
                                        ToastUtil.showShort(ImageChooseAcitivty.this, "添加已达上限");
                                    }
                                }

                            }
                        });

                        // Reapplies the selected look for items already in choseImage, so
                        // scrolling a ticked photo back into view keeps its mark.
                        if (choseImage.contains(item)) {
                            Glide.with(ImageChooseAcitivty.this).load(R.drawable.checkbox_locked).into(mSelect);
                            mImageView.setColorFilter(Color.parseColor("#77000000"));
                        }
                    }
                });
            }
        }.execute();
    }

    private void initView() {
        mGirdView = (GridView) findViewById(R.id.id_gridView);
        imagechoose_subtn = (Button) findViewById(R.id.imagechoose_subtn);

    }


}
