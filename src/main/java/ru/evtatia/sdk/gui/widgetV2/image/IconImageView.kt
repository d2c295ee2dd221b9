package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

/**
 * Written from its callers (the first commit lacks it): the plain icon of the tips and lists; a
 * subclass passes the theme attribute that gives its style.
 */
open class IconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr)
