/*
 * Reads the file path from the intent data and decodes the picture once in onCreate. On the
 * confirm button it cuts the largest centred square out of the picture and overwrites the source
 * file with it as JPEG at quality 90. A missing Uri or an unreadable file ends the screen with
 * RESULT_CANCELED before any button is wired, so onClick can rely on path and bitmap being set.
 */
package cn.drarovik.city.activity.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.drarovik.city.R;
import cn.drarovik.city.util.ToastUtil;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picture given as the intent's data (a file Uri) to its centred square and writes the
 * crop back to the same file, then answers RESULT_OK; "取消" leaves the file as it was.
 */
public class CropActivity extends Activity implements View.OnClickListener {
    private String path;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        path = getIntent().getData() == null ? null : getIntent().getData().getPath();
        bitmap = path == null ? null : decode(path);
        if (bitmap == null) {
            ToastUtil.showShort(this, "图片读取失败");
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.crop_img)).setImageBitmap(bitmap);
        findViewById(R.id.crop_ok).setOnClickListener(this);
        findViewById(R.id.crop_cancel).setOnClickListener(this);
    }

    /**
     * Returns null when the file cannot be opened or read; BitmapFactory.decodeStream also returns
     * null for data it cannot decode, and onCreate treats both cases the same way.
     */
    private static Bitmap decode(String path) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.crop_ok) {
            // For a 400 by 300 picture, side is 300 and the crop starts at x 50, y 0; when the
            // difference is odd, integer division drops the extra pixel.
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap crop = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                    (bitmap.getHeight() - side) / 2, side, side);
            try (FileOutputStream out = new FileOutputStream(path)) {
                crop.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK);
            } catch (IOException e) {
                ToastUtil.showShort(this, "图片保存失败");
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
