/*
 * Builds the adapter delegate that shows the start screen's stories block and keeps the scroll
 * position of its previews list when views are recycled. When a view is recycled, the layout
 * manager's state is saved in the caller-owned scrollStates map under the item's id. On the next
 * bind for that id, the state is restored and then removed, so each saved state is applied only
 * once.
 */
package ru.ralnotra.android.feature.start.stories

import android.os.Parcelable
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockStoriesBinding

fun storiesStartAdapterDelegate(
    scrollStates: MutableMap<Any, Parcelable>,
    onStoryPreviewClick: (StoryPreview) -> Unit
): AdapterDelegate<List<StartData>> = adapterDelegateViewBinding<StartData.StoriesStartData, StartData, FeatureStartBlockStoriesBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureStartBlockStoriesBinding.inflate(layoutInflater, parent, false)
    },
    block = {
        binding.storiesBlockView.start(onStoryPreviewClick)
        val blockBinding = binding.storiesBlockView.binding

        bind {
            // The new data is set first, and then any saved position is applied to the previews
            // list.
            binding.storiesBlockView.setData(item)

            // Restore the saved scroll position of the previews list once
            scrollStates[item.id]?.let {
                // If there is no layout manager, nothing is restored, but the entry is still
                // removed below.
                blockBinding.recyclerViewStoryPreviews.layoutManager?.onRestoreInstanceState(it)
                scrollStates.remove(item.id)
            }
        }

        onViewRecycled {
            // A null state removes the old entry, so an outdated position is not restored later.
            val state = blockBinding.recyclerViewStoryPreviews.layoutManager?.onSaveInstanceState()
            if (state != null) {
                scrollStates[item.id] = state
            } else {
                scrollStates.remove(item.id)
            }
        }
    }
)
