/*
 * Callback for a rotation by deltaAngle around the point (px, py).
 */
package cn.ralsavo.resource.photoview;

interface OnRotateListener {

    /**
     * 旋转事件
     *
     * @param deltaAngle
     */
    void onRotate(float deltaAngle, float px, float py);
}
