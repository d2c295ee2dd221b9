package ru.ralnotra.android.feature.start.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.apegroup.mcdonaldsrussia.R

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import unnamed.StartDataItem
import unnamed.StoriesBlockViewHolder
import unnamed.StoryPreviewItem

/**
 * Frame that inflates its stories layout into itself. Children may draw outside its bounds.
 */
class StoriesBlockView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, DEFAULT_FLAG) {

    val binding: StoriesBlockViewHolder
    var pendingRequest: AsyncListDifferDelegationAdapter<StoryPreviewItem>? = null
    private var data: StartDataItem.StoriesStart? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_stories, this)
        binding = StoriesBlockViewHolder.bind(this)
        clipChildren = false
    }

    fun getData(): StartDataItem.StoriesStart? = data

    // Stores the value, clears the adapter's items if an adapter is set, and hides the list. The
    // list stays gone until other code shows it again.
    fun setData(value: StartDataItem.StoriesStart?) {
        data = value
        pendingRequest?.setItems(null)
        binding.recyclerView.visibility = View.GONE
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
