/*
 * Builds the inner view of a list overlay as a full-width vertical LinearLayout with equal top and
 * bottom padding and a white background. Subclasses then add the title first and the items after
 * it into the same layout, so the title sits above the items.
 */
package ru.ralnotra.android.common.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.ui.R

abstract class BaseBottomListFragment : FixedHeightOverlayFragment() {

    /**
     * Resolved on first access through requireContext, so it must not be read before the fragment
     * is attached.
     */
    val DEFAULT_TITLE_COLOR by lazy {ContextCompat.getColor(requireContext(),
        R.color.grey_707070
    )}

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val paddings = this@BaseBottomListFragment.resources.getDimension(R.dimen.offset_8).toInt()
        setPadding(0, paddings, 0, paddings)
        orientation = LinearLayout.VERTICAL
        // With no context, the background, title and items are all skipped, and only the padded
        // empty layout is returned.
        this@BaseBottomListFragment.context?.let {
            background = ContextCompat.getDrawable(it, R.color.white)
            createListTitle(it, this)
            createListItems(it, this)
        }
    }


    abstract fun createListTitle(
        ctx: Context,
        layout: LinearLayout
    )

    abstract fun createListItems(
        ctx: Context,
        layout: LinearLayout
    )
}
