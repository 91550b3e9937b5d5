/*
 * Holds one banner that Gson parses from the keys "id" and "bannerImage"; after parsing, only the
 * id can be changed.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

public class BannerModel {

    @SerializedName("id")
    private String id;

    @SerializedName("bannerImage")
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
