package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

/**
 * The person in charge of a group that asks to be verified (sent as "pic").
 */
public class GroupVerificationOwner {
    @SerializedName("name")
    private String name;
    @SerializedName("handphone")
    private String handphone;
    @SerializedName("email")
    private String email;
    @SerializedName("address")
    private String address;

    public GroupVerificationOwner(String name, String handphone, String email, String address) {
        this.name = name;
        this.handphone = handphone;
        this.email = email;
        this.address = address;
    }
}
