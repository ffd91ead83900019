/*
 * Displays each IBannerItem as an image in the banner: onCreateHolder inflates banner_item into a
 * plain ViewHolder, and onBindView finds bannerIV in that view and has Glide load the item's
 * imgUrl into it.
 */
package com.dorvitra.util.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvitra.R

class BannerAdapter(val data: List<IBannerItem>) : com.youth.banner.adapter.BannerAdapter<IBannerItem, RecyclerView.ViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_item, parent, false)
        // An anonymous holder is enough because onBindView looks up the ImageView again on every
        // bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: IBannerItem, position: Int, size: Int) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.bannerIV)
        Glide.with(holder.itemView)
            .load(data.imgUrl)
            .into(imageView)
    }
}
