// Replaces android.databinding.ListChangeRegistry of Google's data-binding runtime (library AAR, not served
// here); used by ObservableArrayList and by bindingcollectionadapter2's merged lists.
package android.databinding;

public class ListChangeRegistry
        extends CallbackRegistry<ObservableList.OnListChangedCallback, ObservableList, int[]> {
    private static final int ALL = 0;
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    /**
     * Each notification carries its numbers in a new int array ({start, count}, or {from, to,
     * count} for a move), and the kind picks the callback method, with 0 and any other kind giving
     * onChanged; the library's registry instead passes pooled ListChanges objects.
     */
    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, int[]>() {
                @SuppressWarnings("unchecked")
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                        int kind, int[] a) {
                    switch (kind) {
                        case CHANGED:
                            callback.onItemRangeChanged(sender, a[0], a[1]);
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, a[0], a[1]);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, a[0], a[1], a[2]);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, a[0], a[1]);
                            break;
                        default:
                            callback.onChanged(sender);
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new int[] {start, count});
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new int[] {start, count});
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new int[] {from, to, count});
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new int[] {start, count});
    }
}
