package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

/**
 * Written from its callers (the first commit lacks it): the primary icon of the small shopping
 * cards, which tint it.
 */
class IconVectorPrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractIconImageView(context, attrs)
