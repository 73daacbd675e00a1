/*
 * Collects images from the camera or from ImageChooseAcitivty, shows them in a grid, and lets the
 * user mark one as the cover. It uploads the images added on this screen through
 * UploadImageService, then returns the resulting list. paths holds every displayed image, while
 * temps holds only the images added here that still need uploading; camera crops and gallery picks
 * add to both. When tag is set the screen allows one image and also crops gallery picks; camera
 * shots are always cropped. Otherwise up to six images are allowed. Upload completion arrives as a
 * broadcast that replaces paths with the returned list, sets result code 5 with "imgList" and
 * "tag", and finishes.
 */
package cn.drarovik.city.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.drarovik.city.activity.common.CropActivity;
import cn.ralsavo.common.base.adapter.CommonAdapter;
import cn.ralsavo.common.base.adapter.ViewHolder;
import cn.drarovik.city.service.UploadImageService;
import cn.drarovik.city.util.DialogUtil;
import cn.drarovik.city.util.ToastUtil;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 * 图片确认页面
 */
public class ImageConfirmActivity extends Activity implements View.OnClickListener {
    private GridView gd;
    private Button img_sub_btn, img_takephoto_btn, img_takealbum_btn, img_back_btn;
    /**
     * Backing list of the grid adapter; any change needs adapter.notifyDataSetChanged to show.
     */
    private List<String> paths = new ArrayList<String>();
    private CommonAdapter<String> adapter;
    /**
     * uri and file point at the image being captured or cropped; the crop-complete branch of
     * onActivityResult adds file's path, so file must still name the image sent to CropActivity.
     */
    private Uri uri;
    private File file;
    /**
     * Cover-mark state: isface says whether a cover is marked, tv is the label currently shown,
     * and firstPath is that cell's image path.
     */
    private boolean isface = false;
    private TextView tv;
    private String firstPath;
    private int i = 1;
    private DialogUtil dtil;
    /**
     * Images awaiting upload; images passed in through the "img" extra go only into paths, so they
     * are not uploaded again.
     */
    private List<String> temps = new ArrayList<String>();
    private ImageView img;
    /**
     * getStringExtra replaces the initial value with null when no "tag" extra is given; null means
     * six-image mode, non-null means one-image mode.
     */
    private String tag = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imageshow);
        dtil = new DialogUtil(this);
        // viewload must precede setadapter, which uses gd, and setadapter must precede initdata,
        // which calls adapter.notifyDataSetChanged.
        viewload();
        setadapter();
        initdata();
        setlistener();
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired.
        registerUploadReceiver();


    }

    private void initdata() {
        Intent it = super.getIntent();
        List<String> temp = it.getStringArrayListExtra("img");
        tag = it.getStringExtra("tag");
        if (temp != null) {
            paths.addAll(temp);
            adapter.notifyDataSetChanged();
        }
    }

    private void setadapter() {
        gd.setAdapter(adapter = new CommonAdapter<String>(this, paths, R.layout.img_image) {


            @Override
            public void convert(ViewHolder helper, final String item) {
                final TextView img_imgtv = helper.getView(R.id.img_imgtv);
                final ImageView img_imgview = helper.getView(R.id.img_imgview);
                File file = new File(item);
                Glide.with(ImageConfirmActivity.this).load(item).centerCrop().into(img_imgview);
                img_imgview.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Long press drops the image from both lists; List.remove does nothing
                        // when the path is not in temps. firstPath may still name a removed image,
                        // which is why submit checks paths.contains before using it.
                        paths.remove(item);
                        temps.remove(item);
                        adapter.notifyDataSetChanged();
                        return true;
                    }
                });

                img_imgview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggle trace: with no cover, tapping A shows A's label. Tapping B then
                        // hides A's label and marks B. Tapping B again hides it and leaves no
                        // cover. A tap on a cell whose label is already visible when no cover is
                        // recorded just hides it.
                        if (!isface) {

                            if (img_imgtv.getVisibility() == View.GONE) {
                                img_imgtv.setVisibility(View.VISIBLE);
                                isface = true;
                                tv = img_imgtv;
                                firstPath = item;

                            } else {
                                img_imgtv.setVisibility(View.GONE);
                                isface = false;
                            }

                        } else {
                            if (tv != null && tv.getVisibility() == View.VISIBLE) {
                                tv.setVisibility(View.GONE);
                                if (tv != img_imgtv) {
                                    img_imgtv.setVisibility(View.VISIBLE);
                                    isface = true;
                                    tv = img_imgtv;
                                    firstPath = item;
                                } else {
                                    img_imgtv.setVisibility(View.GONE);
                                    isface = false;
                                }

                            }
                        }

                    }
                });
            }
        });
    }


    private void setlistener() {
        img_takephoto_btn.setOnClickListener(this);
        img_takealbum_btn.setOnClickListener(this);
        img_sub_btn.setOnClickListener(this);

    }

    private void viewload() {
        img_takephoto_btn = (Button) findViewById(R.id.img_takephoto_btn);
        img_takealbum_btn = (Button) findViewById(R.id.img_takealbum_btn);
        img_sub_btn = (Button) findViewById(R.id.img_sub_btn); //提交按钮
        gd = (GridView) findViewById(R.id.img_gridview);
    }

    private void registerUploadReceiver() {
        IntentFilter filter = new IntentFilter();
        // This action string must match the one passed to startUploadImg and the one checked in
        // the receiver.
        filter.addAction("cn.ralsavo.city.uploadimageserivce");
        registerReceiver(UploadReceiver, filter);

    }

    private BroadcastReceiver UploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            String action = intent.getAction();
            if (action == "cn.ralsavo.city.uploadimageserivce") {
                // The broadcast's "city_upload_img" list replaces paths entirely, and temps is
                // cleared because those images are now uploaded.
                dtil.setProgressDialogTitle("上传完成..");
                dtil.stopProgressDialog();
                ArrayList<String> imagePath = intent.getStringArrayListExtra("city_upload_img");

                paths.clear();
                paths.addAll(imagePath);
                temps.clear();
                adapter.notifyDataSetChanged();

                Bundle bundle = new Bundle();
                // A result is only set when the returned list is non-empty; otherwise the activity
                // finishes with the default canceled result.
                if (paths.size() != 0) {
                    if (tag != null) {
                        bundle.putString("tag", tag);
                    }
                    // The cast holds because paths is created as an ArrayList in its field
                    // initializer.
                    bundle.putStringArrayList("imgList", (ArrayList<String>) paths);
                    Intent intent2 = new Intent();
                    intent2.putExtras(bundle);
                    ImageConfirmActivity.this.setResult(5, intent2);

                }

                finish();


            }
        }
    };

    /**
     * Each message must carry a "filename" string. The value "true" starts the upload of temps;
     * any other value is shown as the name of an image that is too large, and the progress dialog
     * closes.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = msg.getData().getString("filename");
            if (str.equals("true")) {
                dtil.setProgressDialogTitle("正在上传图片..");
                UploadImageService.startUploadImg(ImageConfirmActivity.this, (ArrayList<String>) temps, "cn.ralsavo.city.uploadimageserivce");
            } else {
                dtil.stopProgressDialog();
                ToastUtil.showShort(ImageConfirmActivity.this, str + "大小超出限制，上传失败");
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(UploadReceiver);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_takephoto_btn:
                if (tag == null) {
                    // Camera limit: six images without a tag, one image with a tag.
                    if (paths.size() >= 6) {
                        ToastUtil.showShort(this, "已达图片可添加上限");
                        return;
                    }
                } else {
                    if (paths.size() >= 1) {
                        ToastUtil.showShort(this, "已达图片可添加上限");
                        return;
                    }
                }

                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd    hh:mm:ss");
                String date = sDateFormat.format(new java.util.Date());
                // The timestamp makes each capture a new file in the app-specific external files
                // directory.
                file = new File(getExternalFilesDir(null), "image" + date + ".jpg");
                uri = Uri.fromFile(file);
                Intent inte = new Intent("android.media.action.IMAGE_CAPTURE");
                inte.putExtra("orientation", 0);
                // EXTRA_OUTPUT makes the camera write the full image to uri; the result returns as
                // request 2 and is then cropped.
                inte.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
                inte.putExtra("return-data", false);
                inte.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                inte.putExtra("noFaceDetection", true);
                startActivityForResult(inte, 2);

                break;
            case R.id.img_takealbum_btn:
                if (paths.size() >= (tag == null ? 6 : 1)) {
                    ToastUtil.showShort(this, "已达图片可添加上限");
                    return;
                }
                Intent it = new Intent(this, ImageChooseAcitivty.class);
                Bundle bundle = new Bundle();
                if (tag != null) {
                    // With a tag, count 5 lets the chooser accept 6 - 5 = 1 pick. Otherwise, for
                    // example, 4 existing images leave 2 more picks.
                    bundle.putInt("count", 5);
                } else {
                    bundle.putInt("count", paths.size());
                }

                it.putExtras(bundle);
                startActivityForResult(it, 3);

                break;
            case R.id.img_sub_btn:
                // This moves the labelled cover image to index 0 of paths, and of temps when it is there.
                if (paths.contains(firstPath)) {
                    paths.remove(firstPath);
                    paths.add(0, firstPath);
                    if (temps.remove(firstPath)) {
                        temps.add(0, firstPath);
                    }
                }
                // Only temps is uploaded; the progress dialog stays up until the upload broadcast
                // arrives.
                dtil.startProgressDialog();
                dtil.setProgressDialogTitle("正在上传图片..");
                UploadImageService.startUploadImg(this, (ArrayList<String>) temps, "cn.ralsavo.city.uploadimageserivce");

                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            // Request 2 is the camera shot, which goes to the crop screen with the same uri.
            // Request 1024 is crop completion, which records file's path and ignores data.
            if (requestCode == 2) {
                startPhotoZoom(uri);
            } else if (requestCode == 1024) {//裁剪完成
                temps.add(file.getPath());
                paths.add(file.getPath());
                adapter.notifyDataSetChanged();

            }
        }

        // Code 5 comes from ImageChooseAcitivty and is handled apart from RESULT_OK. With a tag,
        // only the first pick is cropped, and the crop result adds it. Otherwise all picks are
        // added directly.
        if (resultCode == 5) {

            List<String> list = data.getExtras().getStringArrayList("imgList");
            if (tag != null) {
                if (!list.isEmpty()) {
                    file = new File(list.get(0));
                    uri = Uri.fromFile(file);
                    startPhotoZoom(uri);
                }
            } else {
                temps.addAll(list);
                paths.addAll(list);

                adapter.notifyDataSetChanged();
            }


        }
    }

    /**
     * 到裁剪页面
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {

        Intent intent = new Intent(ImageConfirmActivity.this, CropActivity.class);

        intent.setData(uri);

        // CropActivity gets the image as the intent data; its result comes back here as request
        // 1024.
        startActivityForResult(intent, 1024);

    }
}
