// Replaces Realm Java's io.realm.RealmQuery (small working replacement, see io.realm.Realm): the
// conditions are tested on the stored objects' fields, named as in the model class.
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean test(Object value);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * A String value compared against a field of another type just matches nothing here, whereas
     * Realm throws for the type mismatch.
     */
    public RealmQuery<E> equalTo(String field, final String value) {
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                return value == null ? v == null : value.equals(v);
            }
        });
    }

    /** Case-sensitive substring match, as Realm's default. */
    public RealmQuery<E> contains(String field, final String value) {
        return add(field, new Condition() {
            @Override
            public boolean test(Object v) {
                return v instanceof String && value != null && ((String) v).contains(value);
            }
        });
    }

    private RealmQuery<E> add(String field, Condition condition) {
        Realm.field(clazz, field); // fails early on an unknown field, as Realm does
        fields.add(field);
        conditions.add(condition);
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Sorted by the field; null values come first when ascending, last when descending. */
    public RealmResults<E> findAllSorted(final String field, final Sort sort) {
        Realm.field(clazz, field);
        List<E> found = find();
        Collections.sort(found, new Comparator<E>() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public int compare(E a, E b) {
                Comparable x = (Comparable) Realm.get(a, field);
                Comparable y = (Comparable) Realm.get(b, field);
                int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                return sort == Sort.DESCENDING ? -c : c;
            }
        });
        return new RealmResults<>(found);
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : realm.stored(clazz)) {
            boolean all = true;
            for (int i = 0; i < conditions.size() && all; i++) {
                all = conditions.get(i).test(Realm.get(object, fields.get(i)));
            }
            if (all) {
                found.add(object);
            }
        }
        return found;
    }
}
