/*
 * Creates one image page per banner and loads that banner's image with Glide on bind. The banner
 * list is kept by reference, and a null list counts as empty.
 */
package com.solrinex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solrinex.R;
import com.solrinex.home.model.BannerModel;

import java.util.List;

/**
 * The home banner carousel: one item_banner page per banner, its image loaded with Glide.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private final Context context;
    private final List<BannerModel> bannerList;

    public BannerAdapter(Context context, List<BannerModel> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is tied to the context's lifecycle and loads into the recycled ImageView,
        // replacing the image a reused holder showed before.
        Glide.with(context).load(bannerList.get(position).getBannerImage()).into(holder.bannerImage);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so the carousel can be created before the banners arrive.
        return bannerList != null ? bannerList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerImage = itemView.findViewById(R.id.bannerImage);
        }
    }
}
