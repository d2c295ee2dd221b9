/*
 * A RecyclerView for slides that snaps to an item, reads an outer spacing and a between-items
 * spacing from XML, and pads its sides so the edge items line up with that spacing. The outer
 * spacing is also handed to the adapter, which must be a PreDrawListAdapter or a SlidesAdapter.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import unnamed.Errors
import unnamed.HorizontalSpacingDecoration
import unnamed.PreDrawListAdapter
import unnamed.StyleableIds

class SlidesRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {

    val spacing: Int

    init {
        // With clipping off, neighbouring items can draw into the side padding instead of being
        // cut off at it.
        clipChildren = false
        clipToPadding = false

        androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)

        val a = context.obtainStyledAttributes(attrs, StyleableIds.radioAttrs, 0, 0)
        spacing = a.getDimensionPixelSize(0, 0)
        val betweenSpacing = a.getDimensionPixelSize(1, spacing)
        a.recycle()

        // For example, spacing 24 and between-spacing 8 give 16 px on each side. With no
        // between-spacing attribute it equals spacing, so the padding is 0.
        val halfSpacing = (spacing - betweenSpacing)
        setPadding(halfSpacing, paddingTop, halfSpacing, paddingBottom)

        addItemDecoration(HorizontalSpacingDecoration(betweenSpacing))
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        if (isInEditMode) {
            return
        }
        // A null adapter is allowed so the view can be detached; any other adapter must be a
        // PreDrawListAdapter or a SlidesAdapter.
        if (adapter != null && adapter !is PreDrawListAdapter<*> && adapter !is SlidesAdapter<*>) {
            Errors.fail("Adapter must be inherited from SlidesAdapter.")
            return
        }

        (adapter as? PreDrawListAdapter<*>)?.preDrawOffset = spacing
        (adapter as? SlidesAdapter<*>)?.horizontalOffset = spacing

        super.setAdapter(adapter)
    }
}
