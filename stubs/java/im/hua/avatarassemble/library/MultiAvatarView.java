// Replaces avatarassemble's im.hua.avatarassemble.library.MultiAvatarView (small working
// replacement): an ImageView that loads up to nine pictures with Glide and shows them assembled
// in a square grid (1, 2×2 or 3×3 cells).
package im.hua.avatarassemble.library;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.List;

public class MultiAvatarView extends ImageView {
    private static final int MAX = 9;
    private static final int DEFAULT_SIZE = 120;

    private Bitmap[] cells = new Bitmap[0];
    private int generation;

    public MultiAvatarView(Context context) {
        super(context);
    }

    public MultiAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarUrls(List<String> urls) {
        final int gen = ++generation;
        int n = Math.min(urls == null ? 0 : urls.size(), MAX);
        cells = new Bitmap[n];
        setImageDrawable(null);
        int cell = size() / columns(n);
        for (int i = 0; i < n; i++) {
            final int index = i;
            Glide.with(getContext()).load(urls.get(i)).asBitmap().into(new SimpleTarget<Bitmap>(cell, cell) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
                    if (gen == generation) {
                        cells[index] = resource;
                        assemble();
                    }
                }
            });
        }
    }

    private int size() {
        int s = Math.min(getWidth(), getHeight());
        return s > 0 ? s : DEFAULT_SIZE;
    }

    private static int columns(int n) {
        return n <= 1 ? 1 : n <= 4 ? 2 : 3;
    }

    private void assemble() {
        int size = size();
        int cols = columns(cells.length);
        int cell = size / cols;
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        for (int i = 0; i < cells.length; i++) {
            if (cells[i] != null) {
                int x = (i % cols) * cell;
                int y = (i / cols) * cell;
                canvas.drawBitmap(cells[i], null, new Rect(x, y, x + cell, y + cell), null);
            }
        }
        setImageBitmap(out);
    }
}
