/*
 * Realm model for one search suggestion that also serves as a suggestion item for the floating
 * search view. Its public getters and setters go through the realmGet$ and realmSet$ accessors,
 * which here read and write the plain fields. getBody supplies the stored name as the suggestion's
 * display text. writeToParcel writes only part of the record.
 */
package cn.ralsavo.common.base.db;

import android.os.Parcel;

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;

import io.realm.RealmObject;
import io.realm.SerSuggestionRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class SerSuggestion extends RealmObject implements SearchSuggestion, SerSuggestionRealmProxyInterface {

	/**
	 * Primary key; RealmHelper fills it from a random UUID before copying the object into Realm.
	 */
	@PrimaryKey
	private Long _id;
	private String name;
	private Date time;
	private String type;

	private String count;
	
	public SerSuggestion(){
		// Only a Realm proxy instance gets its object context injected; a plain instance built by
		// callers skips this.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}


	public Long get_id() {
		return realmGet$_id();
	}

	public void set_id(Long _id) {
		realmSet$_id(_id);
	}

	public String getName() {
		return realmGet$name();
	}


	public void setName(String name) {
		realmSet$name(name);
	}


	public Date getTime() {
		return realmGet$time();
	}


	public void setTime(Date time) {
		realmSet$time(time);
	}


	public String getType() {
		return realmGet$type();
	}


	public void setType(String type) {
		realmSet$type(type);
	}


	public String getCount() {
		return realmGet$count();
	}


	public void setCount(String count) {
		realmSet$count(count);
	}


	/**
	 * 0 means no special contents such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel parcel, int i) {
        // Writes id, name, type and count in that order, leaving out time, so a reader must read
        // these four in the same order; the id must be set, because the Long is unboxed for
        // writeLong.
        parcel.writeLong(realmGet$_id());
        parcel.writeString(realmGet$name());
        parcel.writeString(realmGet$type());
        parcel.writeString(realmGet$count());		
	}

	
	/**
	 * The search view shows the stored name as this suggestion's text.
	 */
	@Override
	public String getBody() {
		return realmGet$name();
	}

	@Override
	public Long realmGet$_id() {
		return _id;
	}


	@Override
	public String realmGet$count() {
		return count;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public Date realmGet$time() {
		return time;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$_id(Long id) {
		 this._id = id;
	}


	@Override
	public void realmSet$count(String count) {
		 this.count = count;
	}


	@Override
	public void realmSet$name(String name) {
		 this.name = name;
	}


	@Override
	public void realmSet$time(Date time) {
		this.time = time;
	}


	@Override
	public void realmSet$type(String type) {
		 this.type = type;
	}

}
