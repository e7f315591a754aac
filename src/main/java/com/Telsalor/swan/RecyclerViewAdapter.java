/*
 * Fills a grid with one image cell per URL and turns each tap into a visit to the pager at that
 * position. A tap first calls the hosting SecongPage's showInterstitial, then starts
 * WallpaerPagerActivity with the position and the whole URL list as extras. loadImage is the Glide
 * call PagerAdapter also uses, so both screens show the same placeholder.
 */
package com.Telsalor.swan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Grid cells of SecongPage: one image per URL; a tap counts for ads and opens the pager there.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<String> imgList;

    public RecyclerViewAdapter(Context context, ArrayList<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root must be an ImageView, or this cast fails when the first cell is
        // made.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        loadImage(context, imgList.get(position), holder.image);
        // The context must be a SecongPage or the cast throws on tap; the position is read at tap
        // time, not taken from position, so it stays correct if cells move after binding.
        holder.image.setOnClickListener(v -> {
            ((SecongPage) context).showInterstitial();
            Intent intent = new Intent(context, WallpaerPagerActivity.class);
            intent.putExtra("pos", holder.getBindingAdapterPosition());
            intent.putStringArrayListExtra("list", imgList);
            context.startActivity(intent);
        });
    }

    /** Loads a wallpaper URL into an image view, with the placeholder while loading and on failure. */
    static void loadImage(Context context, String url, ImageView image) {
        Glide.with(context).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(image);
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
