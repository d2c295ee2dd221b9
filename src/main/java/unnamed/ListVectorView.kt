/*
 * A list image item view that has no background tint. Its image tint follows the enabled state,
 * and enabled changes are passed down to its image view.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import com.apegroup.mcdonaldsrussia.R

open class ListVectorView : ListImageItemView {
    constructor(ctx: Context, attrs: AttributeSet?) : super(
        ctx,
        attrs,
        R.attr.ym_ListVectorView_Style
    )
    constructor(ctx: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    )

    override fun getBackgroundColor(): ColorStateList? {
        return null
    }

    /**
     * Disabled maps to color_type_ghost_light and enabled maps to the theme's colorTint; the
     * negated state_enabled entry matches views that are not enabled.
     */
    override fun getImageColor(): ColorStateList {
        val colors = IntArray(2)
        val context = context
        colors[0] = ContextCompat.getColor(context, R.color.color_type_ghost_light)
        colors[1] = ThemeColors.obtainColor(context, R.attr.colorTint)
        return ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
            colors
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The item itself is updated by super first, and this returns early when there is no image
        // view.
        val imageView: View = getImageView() ?: return
        imageView.isEnabled = enabled
    }
}
