/*
 * Marketing variant of the double-icon tip that differs only in its default style attribute and in
 * which image views fill the containers. The left side gets a fade-inverse vector view and the
 * right side a fade vector view.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeInverseView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView

public class TipMarketingDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TipMarketingView_Style
) : TipDoubleImageView(context, attrs, defStyleAttr) {

    override fun createLeftImageView(): AbstractIconImageView {
        return IconVectorFadeInverseView(context)
    }

    override fun createRightImageView(): AbstractIconImageView {
        return IconVectorFadeView(context)
    }
}
