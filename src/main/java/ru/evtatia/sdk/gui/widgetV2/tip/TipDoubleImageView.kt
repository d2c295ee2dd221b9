/*
 * Concrete tip with an icon on each side. After inflation it builds one image view per side
 * through overridable factory methods and adds each to its base container. Setting an icon shows
 * its container only when the drawable is non-null. The enabled state is forwarded to both images.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageView

public open class TipDoubleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TipImageView_Style
) : AbstractTipDoubleImageView(context, attrs, defStyleAttr) {

    /**
     * Assigned in onViewInflated, which the base constructor calls. Because these are lateinit
     * with no initializer, the values survive when this class's own initialization runs
     * afterwards.
     */
    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    public var leftIcon: Drawable?
        get() = leftImageView.image
        set(value) {
            leftIconContainer.setVisible(value != null)
            leftImageView.image = value
        }

    public var rightIcon: Drawable?
        get() = rightImageView.image
        set(value) {
            rightIconContainer.setVisible(value != null)
            rightImageView.image = value
        }

    override fun onViewInflated() {
        super.onViewInflated()

        leftImageView = createLeftImageView()
        rightImageView = createRightImageView()
        leftIconContainer.addView(leftImageView)
        rightIconContainer.addView(rightImageView)
    }

    override fun obtainAttrs(a: TypedArray) {
        // Icons are read before the base attributes. A missing icon gives null, which hides its
        // container.
        leftIcon = a.getDrawable(R.styleable.ym_TipView_ym_tip_left_icon)
        rightIcon = a.getDrawable(R.styleable.ym_TipView_ym_tip_right_icon)

        super.obtainAttrs(a)
    }

    protected open fun createLeftImageView(): AbstractIconImageView {
        return IconImageView(context)
    }

    protected open fun createRightImageView(): AbstractIconImageView {
        return IconImageView(context)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Relies on onViewInflated having already created both image views.
        leftImageView.isEnabled = enabled
        rightImageView.isEnabled = enabled
    }
}
