// Replaces RxPermissions 0.8's com.tbruyelle.rxpermissions.RxPermissions (small working
// replacement): it shows no system dialog and answers from the permissions the app holds.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RxPermissions {
    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    private boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits one {@link Permission} per requested permission, in the order given. */
    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> answers = new ArrayList<>();
        for (String p : permissions) {
            answers.add(new Permission(p, isGranted(p)));
        }
        return Observable.from(answers);
    }

    /** Emits once: whether every requested permission is held. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted);
    }
}
