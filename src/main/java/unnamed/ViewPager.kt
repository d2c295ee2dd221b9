package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** Return last index of pager's page */
fun getLastPageIndex(pager: ViewPager2) = pager.adapter?.itemCount?.minus(1) ?: -1

/** Return RecyclerView which used as child in pager */
fun getRecyclerView(pager: ViewPager2) = pager.getChildAt(0) as RecyclerView
