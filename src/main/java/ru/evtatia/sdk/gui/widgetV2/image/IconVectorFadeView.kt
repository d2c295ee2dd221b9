package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

/**
 * The icon of the SDK's empty states and of the marketing tip: an icon image view, as its bindings
 * and TipMarketingDoubleImageView use it.
 */
open class IconVectorFadeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractIconImageView(context, attrs)
