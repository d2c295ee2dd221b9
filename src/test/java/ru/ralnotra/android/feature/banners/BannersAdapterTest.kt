/*
 * Checks BannersAdapter by creating and binding its view holders directly, without a RecyclerView.
 * One case taps a bound banner and checks both the click callback and the banner id tag on the
 * view. The other binds a banner with a network image, rebinds the same holder to a bundled
 * drawable, and checks that the image view still shows a drawable after the loading settles.
 */
package ru.ralnotra.android.feature.banners

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.banners.BannerSize

@RunWith(RobolectricTestRunner::class)
class BannersAdapterTest {

    @Test
    fun aTappedBannerIsReportedAndItsViewCarriesItsId() {
        val context = RuntimeEnvironment.getApplication()
        // This banner has neither an image nor a drawable resource.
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

    @Test
    fun aRecycledHolderKeepsTheBundledImageOfItsNewBanner() {
        // A set-up activity gives Glide a running lifecycle to attach its requests to.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = BannerVO("b1", Image("http://127.0.0.1:9/b1.png", "http://127.0.0.1:9/b1.png"), null, null, BannerSize.MINI, 1)
        val bundled = BannerVO("b2", null, R.drawable.bigfest_banner_image, null, BannerSize.MINI, 2)
        val adapter = BannersAdapter(Glide.with(activity)) {}
        adapter.items = listOf(web, bundled)

        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        activity.setContentView(holder.itemView)
        adapter.bindViewHolder(holder, 0)
        // Rebound to the bundled banner before the first banner's image came.
        adapter.bindViewHolder(holder, 1)
        // Advances the looper 100 ms at a time and sleeps 50 ms, for 60 rounds, giving Glide's
        // background loads time to finish and post back.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        // A drawable here means the first banner's request did not leave the rebound view empty.
        assertNotNull(holder.itemView.findViewById<ImageView>(R.id.ivImage)!!.drawable)
    }
}
