/*
 * Link-styled primary headline. It keeps everything from its parent view and only changes the
 * default style attribute.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

open class HeadlinePrimaryLinkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLink_Style
) : HeadlinePrimaryView(context, attrs, defStyleAttr)
