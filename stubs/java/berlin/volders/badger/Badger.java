// Replaces Badger's berlin.volders.badger.Badger (small working replacement): puts a badge in the
// view's overlay, sized to the view, so it is drawn over the view's own content.
package berlin.volders.badger;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class Badger {
    private static final Map<View, CountBadge> BADGES = new WeakHashMap<>();

    private Badger() {
    }

    /** Returns the view's badge, putting a new one from the factory on it the first time. */
    public static CountBadge sett(View view, CountBadge.Factory factory) {
        CountBadge badge = BADGES.get(view);
        if (badge == null) {
            final CountBadge created = factory.createBadge();
            created.setBounds(0, 0, view.getWidth(), view.getHeight());
            view.getOverlay().add(created);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    created.setBounds(0, 0, r - l, b - t);
                }
            });
            BADGES.put(view, created);
            badge = created;
        }
        return badge;
    }
}
