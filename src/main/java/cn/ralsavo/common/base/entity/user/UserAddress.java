/*
 * Carries one address between screens by flattening its seven fields into a Parcel and rebuilding
 * them through CREATOR; the write and read sequences must match field for field.
 */
package cn.ralsavo.common.base.entity.user;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address of a user (IsDefault 1 marks the default one). Parcelable, since the edit
 * screen receives it as an extra.
 */
public class UserAddress implements Parcelable {
    private int Id;
    private int User_Id;
    private String Name;
    private String TelePhone;
    private String Address;
    private String ZipCode;
    private int IsDefault;

    /**
     * Leaves the ints at 0 and the strings null until something fills them.
     */
    public UserAddress() {
    }

    /**
     * Reads in exactly writeToParcel's order, with ints and strings interleaved; a swapped or
     * dropped read shifts every later field.
     */
    protected UserAddress(Parcel in) {
        Id = in.readInt();
        User_Id = in.readInt();
        Name = in.readString();
        TelePhone = in.readString();
        Address = in.readString();
        ZipCode = in.readString();
        IsDefault = in.readInt();
    }

    /**
     * The Parcelable machinery finds this static field by name to rebuild instances and to size
     * arrays of them.
     */
    public static final Creator<UserAddress> CREATOR = new Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel in) {
            return new UserAddress(in);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order Id, User_Id, Name, TelePhone, Address, ZipCode, IsDefault is the format the
        // Parcel constructor expects.
        dest.writeInt(Id);
        dest.writeInt(User_Id);
        dest.writeString(Name);
        dest.writeString(TelePhone);
        dest.writeString(Address);
        dest.writeString(ZipCode);
        dest.writeInt(IsDefault);
    }

    @Override
    public int describeContents() {
        // 0, since the parcel carries no file descriptors.
        return 0;
    }

    public int getId() {
        return Id;
    }

    public int getUser_Id() {
        return User_Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public String getAddress() {
        return Address;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public int getIsDefault() {
        return IsDefault;
    }
}
