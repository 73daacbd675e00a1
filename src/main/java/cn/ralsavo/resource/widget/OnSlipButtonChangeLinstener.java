/*
 * Callback receiving a slip button's new checked state on each change.
 */
package cn.ralsavo.resource.widget;

public interface OnSlipButtonChangeLinstener {

	public void OnChanged(boolean CheckState);


}
