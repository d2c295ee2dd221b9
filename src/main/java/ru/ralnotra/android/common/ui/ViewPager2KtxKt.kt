/*
 * ViewPager2 helpers for its inner RecyclerView and last adapter index.
 */
package ru.ralnotra.android.common.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.getRecyclerView(): RecyclerView {
    // The cast throws if the first child is not a RecyclerView.
    return getChildAt(0) as RecyclerView
}

/**
 * Gives -1 when there is no adapter or the adapter is empty.
 */
fun ViewPager2.getLastAdapterPosition(): Int = adapter?.let { it.itemCount - 1 } ?: -1
