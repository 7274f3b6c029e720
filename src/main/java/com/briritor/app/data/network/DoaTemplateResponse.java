/*
 * Gson wrapper for a data array of DoaTemplate entries that can also be passed through a Parcel.
 * writeToParcel writes the list as typed entries and the Parcel constructor rebuilds it with
 * DoaTemplate.CREATOR, so both must change together.
 */
package com.briritor.app.data.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.briritor.app.data.DoaTemplate;

import java.util.List;

public class DoaTemplateResponse implements Parcelable {

    public static final Parcelable.Creator<DoaTemplateResponse> CREATOR = new Parcelable.Creator<DoaTemplateResponse>() {

        @Override
        public DoaTemplateResponse createFromParcel(Parcel in) { return new DoaTemplateResponse(in); }

        @Override
        public DoaTemplateResponse[] newArray(int size) {
            return new DoaTemplateResponse[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    protected DoaTemplateResponse(Parcel in) {
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        doaTemplateList = in.createTypedArrayList(DoaTemplate.CREATOR);
    }

    @SerializedName("data")
    private List<DoaTemplate> doaTemplateList;

    public List<DoaTemplate> getDoaTemplateList() {
        return doaTemplateList;
    }

    public void setDoaTemplateList(List<DoaTemplate> doaTemplateList) {
        this.doaTemplateList = doaTemplateList;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(doaTemplateList);
    }

}
