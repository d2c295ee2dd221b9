/*
 * Large variant of the primary link headline. It behaves exactly like its parent and only changes
 * the default style attribute.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

class HeadlinePrimaryLinkLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLinkLarge_Style
) : HeadlinePrimaryLinkView(context, attrs, defStyleAttr)
