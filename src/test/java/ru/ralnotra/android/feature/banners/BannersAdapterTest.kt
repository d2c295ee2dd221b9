package ru.ralnotra.android.feature.banners

import android.widget.FrameLayout
import com.bumptech.glide.Glide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.banners.BannerSize

@RunWith(RobolectricTestRunner::class)
class BannersAdapterTest {

    @Test
    fun aTappedBannerIsReportedAndItsViewCarriesItsId() {
        val context = RuntimeEnvironment.getApplication()
        val banner = BannerVO("b1", null, null, null, BannerSize.MINI, 1)
        var clicked: BannerVO? = null
        val adapter = BannersAdapter(Glide.with(context)) { clicked = it }
        adapter.items = listOf(banner)

        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()

        assertEquals(banner, clicked)
        assertEquals("b1", holder.itemView.getTag(R.id.tag_banner_id))
    }
}
