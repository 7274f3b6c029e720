/*
 * Holds a menu tile with its nested list of dzikir sets, parsed by Gson from name, icon and
 * sub_menu and parceled as one tree. writeTypedList flattens each DzikirSubmenu through its own
 * writeToParcel, and createTypedArrayList rebuilds each one with DzikirSubmenu.CREATOR. The child
 * class therefore controls that part of the parcel layout.
 */
package com.briritor.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A dzikir menu tile and the dzikir sets under it.
 */
public class DzikirMenu implements Parcelable {

    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("sub_menu")
    private List<DzikirSubmenu> subMenu;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public List<DzikirSubmenu> getSubMenu() {
        return subMenu;
    }

    protected DzikirMenu(Parcel in) {
        name = in.readString();
        icon = in.readString();
        // Gives back a new ArrayList, or null when a null list was written, because writeTypedList
        // records a null list as a marker rather than as an empty list.
        subMenu = in.createTypedArrayList(DzikirSubmenu.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeTypedList(subMenu);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DzikirMenu> CREATOR = new Creator<DzikirMenu>() {
        @Override
        public DzikirMenu createFromParcel(Parcel in) {
            return new DzikirMenu(in);
        }

        @Override
        public DzikirMenu[] newArray(int size) {
            return new DzikirMenu[size];
        }
    };
}
