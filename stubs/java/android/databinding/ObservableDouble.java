// Replaces android.databinding.ObservableDouble of Google's data-binding runtime (library AAR, not served here).
package android.databinding;

public class ObservableDouble extends BaseObservable {
    private double mValue;

    public ObservableDouble() {
    }

    public ObservableDouble(double value) {
        mValue = value;
    }

    public double get() {
        return mValue;
    }

    public void set(double value) {
        if (Double.compare(value, mValue) != 0) {
            mValue = value;
            notifyChange();
        }
    }
}
