/*
 * Holds three strings, name, legal and member, mapped to JSON keys of the same names. It is built
 * once through the constructor and read only through getters, with no setters.
 */
package com.briritor.app.data;

import com.google.gson.annotations.SerializedName;

public class GroupVerificationCommunity {
    @SerializedName("name")
    private String name;
    @SerializedName("legal")
    private String legal;
    @SerializedName("member")
    private String member;

    public GroupVerificationCommunity(String name, String legal, String member) {
        this.name = name;
        this.legal = legal;
        this.member = member;
    }

    public String getName() {
        return name;
    }

    public String getLegal() {
        return legal;
    }

    public String getMember() {
        return member;
    }
}
