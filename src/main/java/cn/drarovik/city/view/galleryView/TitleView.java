package cn.drarovik.city.view.galleryView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.List;

/**
 * The title line of GalleryView: every title in one line that, once started, runs as a marquee.
 */
public class TitleView extends TextView {

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    public void setTitleList(List<String> titles) {
        setText(TextUtils.join("    ", titles));
    }

    public void startSmooth() {
        setSelected(true);
    }
}
