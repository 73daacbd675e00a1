// Replaces Flipboard bottomsheet's com.flipboard.bottomsheet.BottomSheetLayout (small working
// replacement, without the slide animation): a FrameLayout whose content is its own children; a
// sheet view is shown at the bottom over a dimmed cover, and a tap on the cover dismisses it.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View dim;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheet) {
        if (sheetView != null) {
            dismissSheet();
        }
        dim = new View(getContext());
        dim.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        dim.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSheet();
            }
        });
        addView(dim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        android.view.ViewGroup.LayoutParams given = sheet.getLayoutParams();
        LayoutParams lp = given == null
                ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(given);
        lp.gravity = Gravity.BOTTOM;
        addView(sheet, lp);
        sheetView = sheet;
    }

    public void dismissSheet() {
        if (sheetView == null) {
            return;
        }
        removeView(sheetView);
        removeView(dim);
        sheetView = null;
        dim = null;
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }
}
