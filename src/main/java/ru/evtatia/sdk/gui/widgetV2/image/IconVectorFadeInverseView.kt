package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

/**
 * Written from its caller (the first commit lacks it): the left icon of the marketing tip, an icon
 * view like [IconVectorFadeView].
 */
class IconVectorFadeInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractIconImageView(context, attrs)
