package cn.ralsavo.resource.bindingadapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture URL into an ImageView through Glide.
 */
public class ImageLoader {

	public static void load(Context context, String url, ImageView view) {
		Glide.with(context).load(url).into(view);
	}
}
