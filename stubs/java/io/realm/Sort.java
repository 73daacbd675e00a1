// Replaces Realm Java's io.realm.Sort (small working replacement, see io.realm.Realm).
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
