package cn.ralsavo.resource.widget;

/**
 * The Interface OnWheelChangedListener.
 */
public interface OnWheelChangedListener {
	
	/**
	 * On changed.
	 *
	 * @param wheel the wheel
	 * @param oldValue the old value
	 * @param newValue the new value
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
