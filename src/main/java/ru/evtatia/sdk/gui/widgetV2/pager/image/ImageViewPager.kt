/*
 * Card that shows swipeable images in a ViewPager2, with a circle page indicator and a bookmark
 * icon. Init styles the card, inflates the layout and sets the offscreen limit. Assigning adapter
 * installs it in the pager and then rebinds the indicator. The bookmark state is the icon view's
 * enabled flag, and clicks report that flag to bookmarkListener.
 */
package ru.evtatia.sdk.gui.widgetV2.pager.image

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView

private const val MAX_OFFSCREEN_PAGES = 2

class ImageViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, idStyle: Int = 0) :
    BaseCardView(context, attrs, idStyle) {

    /**
     * Each of these getters calls findViewById on every access and asserts non-null, so they throw
     * until init has inflated the layout.
     */
    private val viewPager: ViewPager2
        get() = findViewById<ViewPager2>(R.id.image_view_pager)!!
    private val pageIndicator: CirclePageIndicator
        get() = findViewById<CirclePageIndicator>(R.id.page_indicator)!!
    private val bookmarkIconLayout: View
        get() = findViewById<View>(R.id.bookmark_icon_layout)!!
    private val bookmarkIconView: IconVectorSmallView
        get() = findViewById<IconVectorSmallView>(R.id.bookmark_icon_view)!!

    var adapter: ImageViewPagerAdapterBase? = null
        set(value) {
            field = value
            viewPager.adapter = value
            pageIndicator.setViewPager(viewPager)
        }

    init {
        setupCardView()
        inflate(context, R.layout.view_image_view_pager, this)
        // ViewPager2 keeps this many pages attached on each side of the current one; at page 3,
        // pages 1 through 5 stay attached.
        viewPager.offscreenPageLimit = MAX_OFFSCREEN_PAGES
    }

    fun setPagerIndicatorVisible(isVisible: Boolean) {
        pageIndicator.setVisible(isVisible)
    }

    var isBookmarkEnabled: Boolean
        get() = bookmarkIconView.isEnabled
        set(value) {
            if (value) {
                bookmarkIconView.contentDescription =
                    context.getString(R.string.shopping_card_medium_remove_from_wishlist)
            } else {
                bookmarkIconView.contentDescription =
                    context.getString(R.string.shopping_card_medium_add_to_wishlist)
            }
            bookmarkIconView.isEnabled = value
        }

    private fun setupCardView() {
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        cardElevation = 0f
        radius = context.resources.getDimension(R.dimen.ym_spaceL)
    }

    var bookmarkListener: ((Boolean) -> Unit)? = null
        set(value) {
            // The handler reads bookmarkListener at click time and passes it the current enabled
            // flag without toggling it. Setting null makes clicks do nothing.
            bookmarkIconLayout.setOnClickListener {
                value?.let { bookmarkListener?.invoke(isBookmarkEnabled) }
            }
            field = value
        }
}
