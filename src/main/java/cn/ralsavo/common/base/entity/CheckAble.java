/*
 * Gives an observable checked flag that views bound to it can follow and update.
 */
package cn.ralsavo.common.base.entity;

import android.databinding.ObservableBoolean;

import java.io.Serializable;

public class CheckAble implements Serializable {

    public final ObservableBoolean isCheck = new ObservableBoolean();

}
