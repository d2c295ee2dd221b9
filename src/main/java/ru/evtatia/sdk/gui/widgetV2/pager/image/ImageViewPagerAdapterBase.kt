/*
 * Base adapter for ImageViewPager pages. It creates each page as a full-size AppCompatImageView
 * wrapped in ItemViewHolder, while subclasses supply the item count and bind the images.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

abstract class ImageViewPagerAdapterBase : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract override fun getItemCount(): Int

    open override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val imageView = AppCompatImageView(parent.context)
        // ViewPager2 requires pages that fill the pager with MATCH_PARENT in both directions;
        // other sizes make it throw.
        imageView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        return ItemViewHolder(imageView)
    }

    abstract override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)

    class ItemViewHolder(val imageView: AppCompatImageView) : RecyclerView.ViewHolder(imageView)
}
