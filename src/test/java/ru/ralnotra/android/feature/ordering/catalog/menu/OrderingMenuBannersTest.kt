/*
 * Lays out a RecyclerView inside a Robolectric FragmentActivity using the banners adapter
 * delegate. It checks that a BannersStripVO of three banners renders as a BannersBlockView whose
 * inner RecyclerView adapter holds all three.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.banners.BannerSize
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.ordering.catalog.menu.widget.BannersBlockView

@RunWith(RobolectricTestRunner::class)
class OrderingMenuBannersTest {

    @Test
    fun bannerStripShowsEveryBannerOfItsItem() {
        // setup drives the activity to resumed, which provides the lifecycleScope and Glide
        // request manager the delegate takes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Every banner is MINI and has only an id; the other fields are null.
        val banners = listOf("a", "b", "c").map { BannerVO(it, null, null, null, BannerSize.MINI, null) }
        // The two empty lambdas are the delegate's callbacks, which this test does not use.
        val adapter = ListDelegationAdapter<List<ICatalogItem>>(
            bannersAdapterDelegate(activity.lifecycleScope, Glide.with(activity), {}, {})
        )
        adapter.items = listOf(BannersStripVO(banners))
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        // Making the list the content view lets it measure and lay out, and the idle then runs
        // that pass so children exist.
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        val strip = list.getChildAt(0) as BannersBlockView
        // The test assumes the block view's first child is its inner RecyclerView.
        assertEquals(3, (strip.getChildAt(0) as RecyclerView).adapter?.itemCount)
    }
}
