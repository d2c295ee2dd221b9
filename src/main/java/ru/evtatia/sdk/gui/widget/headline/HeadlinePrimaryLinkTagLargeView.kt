/*
 * Large variant of the tagged link headline. It keeps all inflation and attribute handling and
 * only swaps the default style attribute.
 */
package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet
import ru.evtatia.sdk.gui.gui.R

class HeadlinePrimaryLinkTagLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLinkTagLarge_Style
) : HeadlinePrimaryLinkTagView(context, attrs, defStyleAttr)
