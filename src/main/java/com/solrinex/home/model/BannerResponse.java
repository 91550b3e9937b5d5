/*
 * Gson model for the banner reply, mapping its banner_list array to BannerModel items.
 */
package com.solrinex.home.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerResponse {
    @SerializedName("banner_list")
    private List<BannerModel> bannerList;

    public List<BannerModel> getBannerList() {
        return bannerList;
    }
}
