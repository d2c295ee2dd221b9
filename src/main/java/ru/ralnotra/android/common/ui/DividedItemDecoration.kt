/*
 * Draws a divider between neighbouring RecyclerView items whose views carry the R.id.divided tag,
 * in vertical or horizontal LinearLayoutManager lists. The init block reads the divider from the
 * theme, either as a colour with a thickness or as a drawable, and setDrawable can replace it
 * later. getItemOffsets reserves space before each tagged item. onDraw paints the divider into
 * that space only when the preceding item is tagged too, shifted by the child's translation and
 * faded with its alpha so it follows item animations.
 */
package ru.ralnotra.android.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.getColorOrThrow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

@SuppressLint("Recycle", "ResourceType")
class DividedItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Set in init or by setDrawable; each divider drawn reuses it with new bounds and alpha.
     */
    private lateinit var divider: Drawable
    /**
     * Reused scratch rect that receives each child's decorated bounds while drawing.
     */
    private val bounds: Rect
    private var dividerHeight = 1
    private var dividerWidth = 1

    init {
        // Attribute indices follow ATTRS: 0 is divider, 1 is dividerHeight, 2 is listDivider.
        context.obtainStyledAttributes(ATTRS).apply {
            try {
                // A colour divider takes priority; its thickness comes from dividerHeight,
                // defaulting to 1 px, and is used for both width and height.
                divider = ColorDrawable(getColorOrThrow(0x0)).also {
                    dividerWidth = getDimensionPixelSize(1, 1)
                    dividerHeight = dividerWidth
                }
            } catch (e: Exception) {
                // If the divider attribute is missing or is not a colour, the listDivider drawable
                // is used at its own intrinsic size.
                divider = getDrawable(2) ?: throw IllegalArgumentException(
                    "None of the following attributes are set in the theme used for this DividedItemDecoration: " +
                        "@android:attr/listDivider, @android:attr/divider" +
                        "Please set that attribute or call setDrawable()"
                )

                dividerHeight = divider.intrinsicHeight
                dividerWidth = divider.intrinsicWidth
            }

            recycle()
        }

        bounds = Rect()
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
        dividerHeight = drawable.intrinsicHeight
        dividerWidth = drawable.intrinsicWidth
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only tagged items get space, and none when a single child is laid out; the gap goes
        // above the item in vertical lists and to its left in horizontal ones, which is where the
        // draw methods paint.
        if (parent.childCount > 1 && view.getTag(R.id.divided) != null) {
            if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
                outRect.set(0, dividerHeight, 0, 0)
            } else {
                outRect.set(dividerWidth, 0, 0, 0)
            }
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With fewer than two children there is no pair to separate.
        if (parent.childCount < 2) {
            return
        }

        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, view: RecyclerView) {
        // With clipToPadding the divider stays inside the horizontal padding; otherwise it spans
        // the full width.
        val (left, right) = if (view.clipToPadding) {
            view.paddingLeft to view.width - view.paddingRight
        } else {
            0 to view.width
        }

        // Tracks the previous child's adapter position and tag, so a divider appears only between
        // two tagged neighbours.
        var lastPosition = -1
        var lastIsDividable = false

        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)

            val childPosition = view.getChildAdapterPosition(child)

            // Children are not in adapter order: look up the previous adapter item directly
            if (childPosition <= lastPosition) {
                // For example, with children at positions 3, 4, 2, the holder at position 1
                // decides for the child at 2; a child at position 0 has no predecessor, so
                // NO_POSITION gives false.
                lastIsDividable = (view.getChildAdapterPosition(child) - 1).let { position ->
                    if (position == RecyclerView.NO_POSITION) {
                        false
                    } else view.findViewHolderForAdapterPosition(position)
                        ?.itemView
                        ?.getTag(R.id.divided) != null
                }
            }
            val isDividable = child.getTag(R.id.divided) != null

            if (lastIsDividable && isDividable) {
                view.getDecoratedBoundsWithMargins(child, bounds)

                // The top of the decorated bounds is where the offset from getItemOffsets begins;
                // adding translationY keeps the divider with an animating item.
                val top = bounds.top + child.translationY.roundToInt()
                val bottom = top + dividerHeight

                divider.setBounds(left, top, right, bottom)
                // A child alpha of 0.5 gives round(127.5) = 128.
                divider.alpha = (child.alpha * 255).roundToInt()
                divider.draw(canvas)
            }

            // An out-of-order child keeps the state looked up above instead of overwriting it.
            if (childPosition > lastPosition) {
                lastIsDividable = isDividable
            }
            lastPosition = childPosition
        }
    }

    private fun drawHorizontal(canvas: Canvas, view: RecyclerView) {
        val (top, bottom) = if (view.clipToPadding) {
            view.paddingTop to view.height - view.paddingBottom
        } else {
            0 to view.height
        }

        // Unlike the vertical path, this relies only on the order of the child views.
        var lastIsDividable: Boolean = false

        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)

            val isDividable = child.getTag(R.id.divided) != null

            if (lastIsDividable && isDividable) {
                view.getDecoratedBoundsWithMargins(child, bounds)

                val left = bounds.left + child.translationX.roundToInt()
                val right = left + dividerWidth

                divider.setBounds(left, top, right, bottom)
                divider.alpha = (child.alpha * 255).roundToInt()
                divider.draw(canvas)
            }

            lastIsDividable = isDividable
        }
    }

    /**
     * GridLayoutManager passes as a subclass; any other layout manager throws.
     */
    private fun getOrientation(view: RecyclerView): Int =
        (view.layoutManager as? LinearLayoutManager)?.orientation
            ?: throw IllegalStateException("DividedItemDecoration can only be used with a LinearLayoutManager.")

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.divider,
            android.R.attr.dividerHeight,
            android.R.attr.listDivider
        )
    }
}
