/*
 * Builds a detail page from the RefreshEnt passed as the serializable extra "refresh": a title,
 * then one vertical block per ImgAdv entry. Each block holds an optional text line taken from
 * getPic and one image for each comma-separated entry of getLink, loaded with Glide. Tapping any
 * image navigates through ARouter to "/app/image". If the extra is absent the activity finishes
 * and builds nothing.
 */
package cn.drarovik.city.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarovik.city.R;
import cn.ralsavo.common.base.entity.ad.ImgAdv;
import cn.drarovik.city.entity.RefreshEnt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;

public class Refresh_DescActivity extends BaseActivity {
    private TextView tv_title;
    private LinearLayout lin_view;
    private RefreshEnt refreshEnt;
    private List<ImgAdv> list_advs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_desc_layout);
        initview();
        initdate();
        // initdate calls finish but onCreate keeps running, so this return stops initCreateView
        // from reading a null entity.
        if (refreshEnt == null) {
            return;
        }
        initCreateView();
    }

    private void initCreateView() {
        tv_title.setText(refreshEnt.getTitle() + "");
        list_advs = refreshEnt.getList();
        for (int i = 0; i < list_advs.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout lineLayout = new LinearLayout(this);
            lineLayout.setOrientation(LinearLayout.VERTICAL);
            // Each block gets a 40px top margin to separate it from the previous block; the text
            // and images inside use 5px margins.
            params.setMargins(5, 40, 5, 5);
            lineLayout.setLayoutParams(params);

            // Entries whose getPic is empty get no text line, only their images.
            if (!list_advs.get(i).getPic().equals("")) {
                TextView tv_close = new TextView(this);
                tv_close.setTextSize(16);

                tv_close.setText(list_advs.get(i).getPic() + "");

                LinearLayout.LayoutParams params_tv_close = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params_tv_close.setMargins(5, 5, 5, 5);

                tv_close.setGravity(Gravity.LEFT);
                tv_close.setLayoutParams(params_tv_close);
                tv_close.setTextColor(Color.parseColor("#666666"));
                lineLayout.addView(tv_close);

            }
            // Example: a link "a.jpg,b.jpg" yields two ImageViews in the block; a link with no
            // comma yields one.
            String[] imgs = list_advs.get(i).getLink().split(",");
            for (int j = 0; j < imgs.length; j++) {
                ImageView imageView = new ImageView(this);
                LinearLayout.LayoutParams params_tv = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params_tv.setMargins(5, 5, 5, 5);
                imageView.setLayoutParams(params_tv);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                lineLayout.addView(imageView);
                Glide.with(this).load(imgs[j]).into(imageView);
                // The URL is stored on the view under the R.string.app_name key so the click
                // handler can read it from the clicked view.
                imageView.setTag(R.string.app_name, imgs[j]);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view.getTag(R.string.app_name).toString();
                        // Navigation is built without extras, so the clicked URL is not passed to
                        // the "/app/image" route.
                        ARouter.getInstance().build("/app/image").navigation();
                    }
                });

            }
            lin_view.addView(lineLayout);
        }
    }

    private void initdate() {
        // Requires the launching intent to carry extras; a missing "refresh" entry gives null and
        // triggers finish.
        refreshEnt = (RefreshEnt) super.getIntent().getExtras().getSerializable("refresh");
        if (refreshEnt == null) {
            finish();
        }
    }

    private void initview() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        lin_view = (LinearLayout) findViewById(R.id.lin_view);
        setText("详情");
    }
}
