// Replaces Realm Java's io.realm.RealmObject (small working replacement, see io.realm.Realm).
package io.realm;

/** Base class of the model classes the in-memory Realm stores. */
public abstract class RealmObject {
}
