// Replaces android.databinding.adapters.ImageViewBindingAdapter of Google's data-binding adapters (AAR, not
// served here).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
