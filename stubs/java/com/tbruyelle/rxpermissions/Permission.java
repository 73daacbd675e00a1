// Replaces RxPermissions 0.8's com.tbruyelle.rxpermissions.Permission (small working replacement).
package com.tbruyelle.rxpermissions;

/** The answer for one requested permission. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted + '}';
    }
}
