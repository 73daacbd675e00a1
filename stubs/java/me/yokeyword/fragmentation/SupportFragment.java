// Replaces Fragmentation's me.yokeyword.fragmentation.SupportFragment (small working replacement):
// a support Fragment that keeps its host activity in _mActivity from onAttach on.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
    protected SupportActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        } else {
            throw new IllegalStateException(context + " must extend SupportActivity");
        }
    }
}
