package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The users who joined through the current user's referral link.
 */
public class Invitation {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        @SerializedName("photo")
        private String photo;

        public String getPhoto() {
            return photo;
        }
    }
}
