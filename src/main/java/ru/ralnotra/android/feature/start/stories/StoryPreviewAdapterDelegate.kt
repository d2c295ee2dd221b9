/*
 * Supplies a list delegate that inflates a story preview card, shows its image and title from
 * resource ids, and reports card taps to the caller.
 */
package ru.ralnotra.android.feature.start.stories

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemStoryPreviewBinding

internal fun storyPreviewAdapterDelegate(
    onStoryPreviewClicked: (StoryPreview) -> Unit
): AdapterDelegate<List<StoryPreview>> {
    return adapterDelegateViewBinding<StoryPreview, StoryPreview, FeatureStartItemStoryPreviewBinding>(
        { layoutInflater, parent ->
            FeatureStartItemStoryPreviewBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ -> item is StoryPreview }
    ) {
        // Registered once per holder; item is read at tap time, so the currently bound preview is
        // reported.
        itemView.setOnClickListener { onStoryPreviewClicked(item) }
        bind {
            binding.ivImage.setImageResource(item.imgRes)
            binding.tvTitle.setText(item.titleRes)
        }
    }
}
