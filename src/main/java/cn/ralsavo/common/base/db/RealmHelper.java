/*
 * Keeps search suggestions in the default Realm through one shared helper instance.
 * insertSuggestion stores a suggestion only when no stored one has the same name, and gives it the
 * current time and a random id first. Both queries sort by time, newest first, and return detached
 * copies that can be used after the Realm closes.
 */
package cn.ralsavo.common.base.db;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RealmHelper {
	private static RealmHelper instance;

	private Realm mRealm;

	public static final String DB_NAME = "city.realm";

	private RealmHelper() {

	}

	public static synchronized RealmHelper getInstance() {
		if (instance == null) {
			synchronized (RealmHelper.class) {
				if (instance == null) {
					instance = new RealmHelper();
				}
			}
		}
		return instance;
	}

	/**
	 * Opens the default Realm again when none is held or the held one was closed, so callers never
	 * get a closed instance from here.
	 */
	public Realm getRealm() {
		if ((mRealm == null) || (mRealm.isClosed())) {
			this.mRealm = Realm.getDefaultInstance();
		}
		return this.mRealm;
	}

	public void insertSuggestion(SerSuggestion suggestion) {
		// Names act as the uniqueness key: a repeated name is skipped entirely and the stored
		// record keeps its old time.
		SerSuggestion msg = getRealm().where(SerSuggestion.class).equalTo("name", suggestion.getName()).findFirst();
		if (msg == null) {
			// The id is the low 64 bits of a random UUID.
			Long tempmID = UUID.randomUUID().getLeastSignificantBits();
			suggestion.setTime(new Date());
			suggestion.set_id(tempmID);
			getRealm().beginTransaction();
			getRealm().copyToRealm(suggestion);
			getRealm().commitTransaction();
		}
	}

	public List<SerSuggestion> getSearchSuggestion() {
		RealmResults<SerSuggestion> msg = getRealm().where(SerSuggestion.class).findAllSorted("time", Sort.DESCENDING);
		return getRealm().copyFromRealm(msg);
	}

	public List<SerSuggestion> getSearchSuggestionByName(String name) {
		RealmResults<SerSuggestion> msg = getRealm().where(SerSuggestion.class).contains("name", name).findAllSorted("time", Sort.DESCENDING);
		return getRealm().copyFromRealm(msg);
	}
}
