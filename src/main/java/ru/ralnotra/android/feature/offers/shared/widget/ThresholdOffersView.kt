/*
 * Shows one threshold offer card with a title, a subtitle, an optional date and an image loaded
 * through a RequestManager set from outside. The layout is inflated and bound once in init.
 * setData then fills the views and tags the root with the offer id, so a reused view can be
 * refilled by calling it again. While the view is attached, a pre-draw listener clips the image to
 * its on-screen part, and onMeasure forces a fixed height.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.isGone
import com.bumptech.glide.RequestManager
import ru.ralnotra.android.common.ui.widget.McCardView
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemThresholdOffersBinding
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO
import androidx.viewbinding.ViewBindings

internal class ThresholdOffersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: FeatureOffersItemThresholdOffersBinding

    /**
     * Менеджер загрузки изображений.
     */
    internal var requestManager: RequestManager? = null

    /**
     * Ограничивает область отрисовки изображения его видимой частью.
     */
    private val onPreDrawListener = lazy(LazyThreadSafetyMode.NONE) {
        // Built on first attach; the lazy keeps the same instance so onDetachedFromWindow removes
        // exactly what was added.
        ViewTreeObserver.OnPreDrawListener {
            binding.ivImage.apply {
                val imageBounds = Rect()
                // When no part of the image is on screen the old clipBounds stay; otherwise the
                // clip is anchored at the top-left with the visible size, e.g. a 300x400 image
                // showing 150 rows is clipped to 0,0–300,150.
                if (getGlobalVisibleRect(imageBounds)) {
                    clipBounds = Rect(0, 0, imageBounds.width(), imageBounds.height())
                }
            }
            true
        }
    }

    var showBorder: Boolean
        get() = binding.mccvOfferViewContent.showBorder
        set(value) {
            binding.mccvOfferViewContent.showBorder = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_offers_item_threshold_offers, this)

        // Each lookup throws with the resource name if the id is missing from the inflated layout,
        // before the binding is made.
        findChildView<Barrier>(R.id.barrier)
        val ivImage = findChildView<ImageView>(R.id.ivImage)
        val mccvOfferViewContent = findChildView<McCardView>(R.id.mccvOfferViewContent)
        findChildView<Space>(R.id.space)
        val tvDate = findChildView<TextView>(R.id.tvDate)
        val tvSubtitle = findChildView<TextView>(R.id.tvSubtitle)
        val tvTitle = findChildView<TextView>(R.id.tvTitle)

        binding = FeatureOffersItemThresholdOffersBinding.bind(this)

        // Removes any line limit from the layout so the title and subtitle can wrap freely;
        // setData repeats this on every fill.
        binding.tvTitle.apply {
            if (maxLines != Int.MAX_VALUE) {
                maxLines = Int.MAX_VALUE
            }
        }

        binding.tvSubtitle.apply {
            if (maxLines != Int.MAX_VALUE) {
                maxLines = Int.MAX_VALUE
            }
        }

        clipChildren = false
    }

    /**
     * Находит обязательную дочернюю view; если её нет в разметке, бросает исключение.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findChildView(id: Int): T =
        ViewBindings.findChildViewById(this, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(onPreDrawListener.value)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(onPreDrawListener.value)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height constraint is replaced by an exact height from resources, so every
        // card is the same height whatever its text.
        val newHeight = resources.getDimensionPixelSize(R.dimen.feature_offers_offer_min_height)
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setData(data: ThresholdOffersVO) {
        binding.tvTitle.maxLines = Integer.MAX_VALUE
        binding.tvSubtitle.maxLines = Integer.MAX_VALUE

        binding.tvTitle.text = data.title.resolve(resources)
        binding.tvSubtitle.text = data.subtitle.resolve(resources)
        binding.tvDate.text = data.dateMessage
        // Hides the date row whenever the date text is empty.
        binding.tvDate.isGone = binding.tvDate.length() == 0

        // Drops any earlier load still aimed at this image and shows the placeholder. The
        // placeholder stays if there is no image, selectUrl gives no URL, or requestManager is
        // null.
        requestManager?.clear(binding.ivImage)
        binding.ivImage.setImageResource(R.drawable.common_product_placeholder_with_offset)
        data.image?.let { image ->
            val url = image.selectUrl(context.resources.displayMetrics)
            if (url != null) {
                (requestManager
                    ?.load(url)
                    ?.placeholder(R.drawable.common_product_placeholder_with_offset))
                    ?.into(binding.ivImage)
            }
        }

        binding.root.setTag(R.id.tag_offer_id, data.id)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
