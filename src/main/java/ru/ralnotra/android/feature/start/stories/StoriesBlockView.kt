/*
 * Shows a horizontal list of story previews on the start screen and hides it while there are none.
 * start builds an AsyncListDifferDelegationAdapter that diffs with ListItemDiffUtilCallback and
 * forwards preview clicks, then attaches it to the RecyclerView with a horizontal
 * LinearLayoutManager. setData stores the value for getData and hands its previews to that
 * adapter. If setData runs before start, its previews reach no adapter; only the stored value and
 * the visibility change, and start does not pass them on later.
 */
package ru.ralnotra.android.feature.start.stories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.apegroup.mcdonaldsrussia.R

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewStoriesBinding

class StoriesBlockView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, DEFAULT_FLAG) {

    val binding: FeatureStartViewStoriesBinding
    // Adapter built by start; while it is null, setData skips the item update.
    var pendingRequest: AsyncListDifferDelegationAdapter<StoryPreview>? = null
    private var data: StartData.StoriesStartData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_stories, this)
        binding = FeatureStartViewStoriesBinding.bind(this)
        clipChildren = false
    }

    fun getData(): StartData.StoriesStartData? = data

    fun start(onStoryPreviewClick: (StoryPreview) -> Unit) {
        pendingRequest = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            storyPreviewAdapterDelegate(onStoryPreviewClick)
        )
        binding.recyclerViewStoryPreviews.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerViewStoryPreviews.adapter = pendingRequest
    }

    // Stores the value, passes its previews to the adapter if an adapter is set, and hides the
    // list while there are none.
    fun setData(value: StartData.StoriesStartData?) {
        data = value
        // setItems diffs against the current list asynchronously, and a null list empties the
        // adapter.
        pendingRequest?.setItems(value?.storyPreviews)
        binding.recyclerViewStoryPreviews.visibility =
            if (value?.storyPreviews.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
