// Replaces android.databinding.adapters.Converters of Google's data-binding adapters (AAR, not served here).
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    /** A colour given where a drawable is bound (e.g. a background colour). */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
