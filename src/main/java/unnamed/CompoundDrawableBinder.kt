/*
 * Loads up to four drawables from resource ids in VectorTextViewParams, converts each to a bitmap
 * drawable at one shared icon size, tints it, and sets them as a TextView's compound drawables.
 * The icon size is resolved once and used for every side. Start and end are swapped when the
 * params mark the layout as right-to-left.
 */
package unnamed

import android.widget.TextView

object CompoundDrawableBinder {
    fun bindCompoundDrawables(view: TextView, vectorTextViewParams: VectorTextViewParams) {
        val squareSizeRes = vectorTextViewParams.squareSizeRes
        val tintColor = vectorTextViewParams.tintColor

        // Size precedence per axis: explicit pixels, then that axis's dimension resource, then the
        // square size resource; e.g. with both explicit values and per-axis resources unset,
        // squareSizeRes sizes both axes. A size stays null when nothing is set.
        val iconHeight = vectorTextViewParams.iconHeight
            ?: vectorTextViewParams.heightRes?.let { view.context.resources.getDimensionPixelSize(it) }
            ?: squareSizeRes?.let { view.context.resources.getDimensionPixelSize(it) }
        val iconWidth = vectorTextViewParams.iconWidth
            ?: vectorTextViewParams.widthRes?.let { view.context.resources.getDimensionPixelSize(it) }
            ?: squareSizeRes?.let { view.context.resources.getDimensionPixelSize(it) }

        // A side stays null, and so empty on the view, when its resource id is unset or the loader
        // returns null.
        val drawableStart = vectorTextViewParams.drawableStartRes
            ?.let { DrawableLoader.getDrawable(view.context, it) }?.let {
                it.toBitmapDrawable(view.context, iconWidth, iconHeight)
            }
            ?.also { it.applyTint(tintColor) }
        val drawableEnd = vectorTextViewParams.drawableEndRes
            ?.let { DrawableLoader.getDrawable(view.context, it) }?.let {
                it.toBitmapDrawable(view.context, iconWidth, iconHeight)
            }
            ?.also { it.applyTint(tintColor) }
        val drawableBottom = vectorTextViewParams.drawableBottomRes
            ?.let { DrawableLoader.getDrawable(view.context, it) }?.let {
                it.toBitmapDrawable(view.context, iconWidth, iconHeight)
            }
            ?.also { it.applyTint(tintColor) }
        val drawableTop = vectorTextViewParams.drawableTopRes
            ?.let { DrawableLoader.getDrawable(view.context, it) }?.let {
                it.toBitmapDrawable(view.context, iconWidth, iconHeight)
            }
            ?.also { it.applyTint(tintColor) }
        // This call takes left, top, right, bottom, so in RTL the end drawable goes on the left.
        if (vectorTextViewParams.isRtlLayout) {
            view.setCompoundDrawablesWithIntrinsicBounds(
                drawableEnd,
                drawableTop,
                drawableStart,
                drawableBottom
            )
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(
                drawableStart,
                drawableTop,
                drawableEnd,
                drawableBottom
            )
        }
        // A pixel padding wins over the resource; with neither set, the view keeps its current
        // padding.
        vectorTextViewParams.compoundDrawablePadding?.let { padding ->
            view.compoundDrawablePadding = padding
        } ?: vectorTextViewParams.compoundDrawablePaddingRes?.let { paddingRes ->
            view.compoundDrawablePadding = view.context.resources.getDimensionPixelSize(paddingRes)
        }
    }
}
