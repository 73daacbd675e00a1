// Replaces Realm Java's io.realm.internal.RealmObjectProxy (small working replacement, see
// io.realm.Realm). The in-memory Realm makes no proxy subclasses, so nothing implements it; model
// constructors still test for it, as Realm's bytecode transformer writes them.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
