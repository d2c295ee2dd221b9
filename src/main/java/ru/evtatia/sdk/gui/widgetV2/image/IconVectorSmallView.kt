package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

/**
 * Written from its caller (the first commit lacks it): the bookmark icon of ImageViewPager, an icon
 * view whose enabled state the pager reads as its bookmarked flag.
 */
class IconVectorSmallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractIconImageView(context, attrs)
