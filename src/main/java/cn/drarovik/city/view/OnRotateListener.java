/*
 * Callback interface taking three float values named x, y and z.
 */
package cn.drarovik.city.view;

interface OnRotateListener{
	void onRotate(float x, float y, float z);
}
