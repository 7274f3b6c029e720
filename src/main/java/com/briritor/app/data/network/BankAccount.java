/*
 * Holds one bank account record that Gson maps to and from JSON by the @SerializedName keys. The
 * fields are set only through the five-argument constructor or by Gson, and are read back through
 * getters; there are no setters.
 */
package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * A bank account for donations by transfer; the list is also kept in the preferences as JSON.
 */
public class BankAccount {
    /**
     * The server sends the identifier under "_id", not "id".
     */
    @SerializedName("_id")
    private String id;
    @SerializedName("bank")
    private String bank;
    @SerializedName("name")
    private String name;
    @SerializedName("number")
    private String number;
    @SerializedName("logo")
    private String logo;

    /**
     * Gson can build an account through this empty constructor and then fill the fields from JSON;
     * any key missing from the JSON leaves its field null.
     */
    public BankAccount() {
    }

    public BankAccount(String id, String bank, String name, String number, String logo) {
        this.id = id;
        this.bank = bank;
        this.name = name;
        this.number = number;
        this.logo = logo;
    }

    public String getId() {
        return id;
    }

    public String getBank() {
        return bank;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getLogo() {
        return logo;
    }
}
