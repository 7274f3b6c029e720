package com.briritor.app.data.network;

import com.google.gson.annotations.SerializedName;

/**
 * A plain reply whose payload stands under "data"; the callers only wait for it to arrive.
 */
public class Result<T> {
    @SerializedName("data")
    private T data;
}
