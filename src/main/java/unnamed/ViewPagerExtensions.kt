@file:JvmName("ViewPagerExtensions")

package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The index of the pager's last page (-1 while it has no adapter or no pages).
 */
val ViewPager2.lastPageIndex: Int
    get() = (adapter?.itemCount ?: 0) - 1

/**
 * The RecyclerView that ViewPager2 holds as its only child.
 */
val ViewPager2.recyclerView: RecyclerView
    get() = getChildAt(0) as RecyclerView
