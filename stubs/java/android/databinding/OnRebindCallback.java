// Replaces android.databinding.OnRebindCallback of Google's data-binding runtime (library AAR, not served here);
// bindingcollectionadapter2 registers one to hold a rebind until RecyclerView lays out.
package android.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {
    /** Returning false holds the rebind back; {@link #onCanceled} is then called and the changes stay pending. */
    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
