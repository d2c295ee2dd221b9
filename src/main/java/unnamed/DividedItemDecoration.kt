/*
 * Draws a divider between adjacent RecyclerView items whose views carry the R.id.divided tag, for
 * a LinearLayoutManager in either orientation. The divider drawable and its size are resolved once
 * from the theme at construction. getItemOffsets reserves space before each tagged item, and
 * onDraw paints the divider into that space only when the item before it is tagged too. Both
 * methods skip lists with fewer than two children and throw for any other layout manager.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import kotlin.math.roundToInt

@SuppressLint("Recycle", "ResourceType")
class DividedItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Declared before divider, so these defaults of 1 are assigned before the divider initializer
     * overwrites them.
     */
    var dividerWidth: Int = 1
        private set
    var dividerHeight: Int = 1
        private set

    /**
     * Prefers the theme's divider color (index 0), sized by dividerHeight (index 1, default 1px)
     * for both width and height. If divider is missing, or getColor throws because the value is
     * not a color, the catch falls back to the listDivider drawable (index 2) at its intrinsic
     * size. error() throws if that is missing as well.
     */
    private val divider: Drawable = run {
        val a = context.obtainStyledAttributes(DIVIDER_ATTRS)
        val drawable = try {
            if (a.hasValue(0)) {
                ColorDrawable(a.getColor(0, 0)).also {
                    dividerWidth = a.getDimensionPixelSize(1, 1)
                    dividerHeight = dividerWidth
                }
            } else {
                throw IllegalArgumentException("Attribute not defined in set.")
            }
        } catch (e: Exception) {
            (a.getDrawable(2) ?: error(
                "None of the following attributes are set in the theme used for this " +
                        "DividedItemDecoration: @android:attr/listDivider, @android:attr/divider" +
                        "Please set that attribute or call setDrawable()"
            )).also {
                dividerHeight = it.intrinsicHeight
                dividerWidth = it.intrinsicWidth
            }
        }
        a.recycle()
        drawable
    }

    private val bounds: Rect = Rect()

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Untagged items, and lists with fewer than two children, get no offset at all.
        if (parent.childCount < 2 || view.getTag(R.id.divided) == null) {
            return rect.set(0, 0, 0, 0)
        }
        (parent.layoutManager as? LinearLayoutManager)?.let {
            if (it.orientation == LinearLayoutManager.VERTICAL) {
                // The offset goes above the item in vertical lists and to its left in horizontal
                // ones, which is where onDraw paints the divider.
                rect.set(0, dividerHeight, 0, 0)
            } else {
                rect.set(dividerWidth, 0, 0, 0)
            }
        } ?: throw IllegalStateException("DividedItemDecoration can only be used with a LinearLayoutManager.")
    }

    override fun onDraw(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        if (view.childCount < 2) {
            return
        }
        val manager = view.layoutManager as? LinearLayoutManager
            ?: throw IllegalStateException("DividedItemDecoration can only be used with a LinearLayoutManager.")
        val orientation = manager.orientation
        val divider = divider
        val bounds = bounds
        if (orientation == LinearLayoutManager.VERTICAL) {
            val left: Int
            val right: Int
            // With clipToPadding the divider spans only the area inside the horizontal padding;
            // otherwise it spans the full width.
            if (view.clipToPadding) {
                left = view.paddingLeft
                right = view.width - view.paddingRight
            } else {
                left = 0
                right = view.width
            }
            // lp holds the previous child's adapter position and is -1 before the first child.
            // prevHasTag starts false, so the first child gets no divider unless the lookup below
            // runs.
            var lp = -1
            var prevHasTag = false
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val p = view.getChildAdapterPosition(child)
                // When positions don't increase, look up whether the item before this one is divided.
                if (lp >= p) {
                    // For example, if positions run 4 then 2, this looks up the holder at position
                    // 1. At position 0 there is no item before, so prevHasTag becomes false.
                    val prevPosition = view.getChildAdapterPosition(child) - 1
                    prevHasTag = if (prevPosition != -1) {
                        val prev = view.findViewHolderForAdapterPosition(prevPosition)
                        prev?.itemView?.getTag(R.id.divided) != null
                    } else {
                        false
                    }
                }
                val currHasTag = child.getTag(R.id.divided) != null
                if (prevHasTag && currHasTag) {
                    view.getDecoratedBoundsWithMargins(child, bounds)
                    // The divider sits at the top of the decorated bounds, which is the offset
                    // reserved above, and moves with translationY during item animations.
                    val top = bounds.top + child.translationY.roundToInt()
                    val bottom = top + dividerHeight
                    divider.setBounds(left, top, right, bottom)
                    // Alpha follows the child's alpha; for example, 0.5 × 255 = 127.5, which
                    // rounds to 128.
                    divider.alpha = (child.alpha * 255).roundToInt()
                    divider.draw(canvas)
                }
                // prevHasTag is taken from this child only when the position rose. After a lookup,
                // the looked-up value is kept.
                if (p > lp) {
                    prevHasTag = currHasTag
                }
                lp = p
            }
        } else {
            val top: Int
            val bottom: Int
            if (view.clipToPadding) {
                top = view.paddingTop
                bottom = view.height - view.paddingBottom
            } else {
                top = 0
                bottom = view.height
            }
            // The horizontal branch relies on child order alone and does no adapter-position
            // lookup.
            var prevHasTag = false
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val currHasTag = child.getTag(R.id.divided) != null
                if (prevHasTag && currHasTag) {
                    view.getDecoratedBoundsWithMargins(child, bounds)
                    val left = bounds.left + child.translationX.roundToInt()
                    val right = left + dividerWidth
                    divider.setBounds(left, top, right, bottom)
                    divider.alpha = (child.alpha * 255).roundToInt()
                    divider.draw(canvas)
                }
                prevHasTag = currHasTag
            }
        }
    }

    companion object {
        /**
         * The index order here is what the initializer reads: 0 is the divider color, 1 is its
         * size and 2 is the fallback drawable.
         */
        private val DIVIDER_ATTRS = intArrayOf(
            android.R.attr.divider,
            android.R.attr.dividerHeight,
            android.R.attr.listDivider,
        )
    }
}
