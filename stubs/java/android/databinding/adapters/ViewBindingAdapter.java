// Replaces android.databinding.adapters.ViewBindingAdapter of Google's data-binding adapters (AAR, not served here).
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
