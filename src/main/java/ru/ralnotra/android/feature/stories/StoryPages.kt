/*
 * Builds a list adapter delegate that renders each StoryPage through a view binding. Click
 * callbacks are attached once per created holder, while the bind block refreshes the title, image,
 * image margin and four optional texts every time a page is bound.
 */
package ru.ralnotra.android.feature.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.stories.databinding.FeatureStoriesStoryItemBinding

internal fun storyPageAdapterDelegate(
    onDescriptionActionClick: ((StoryPage) -> Unit)? = null,
    onActionClick: ((StoryPage) -> Unit)? = null
): AdapterDelegate<List<StoryPage>> = adapterDelegateViewBinding<StoryPage, StoryPage, FeatureStoriesStoryItemBinding>(
    viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
        FeatureStoriesStoryItemBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ ->
        item is StoryPage
    },
    block = {
        onDescriptionActionClick?.let {
            // Registered only when a callback is given. The listener reads item at click time, so
            // it reports the page currently bound to this recycled holder, not the one bound when
            // the holder was created.
            binding.tvAction.setOnClickListener { _ ->
                onDescriptionActionClick.invoke(item)
            }
        }

        onActionClick?.let {
            // Same pattern as the description action: set once, and resolved against the current
            // item on each click.
            binding.btnAction.setOnClickListener { _ ->
                onActionClick.invoke(item)
            }
        }

        bind {
            binding.tvTitle.setText(item.titleRes)
            binding.ivImage.setImageResource(item.imageRes)
            // The margin is reset on every bind because a recycled view keeps the layout params of
            // whichever page it showed before.
            binding.ivImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomMargin = when (item.imageAlignment) {
                    StoryPageImageAlignment.WITH_MARGIN -> context.resources.getDimensionPixelSize(R.dimen.feature_stories_image_margin_bottom)
                    StoryPageImageAlignment.STICK_TO_BOTTOM -> 0
                }
            }

            // A resource id of 0 means the page has no text here. Hiding the view and clearing its
            // text stops a recycled holder from showing the previous page's description.
            if (item.descriptionRes != 0) {
                binding.tvDescription.setText(item.descriptionRes)
                binding.tvDescription.isVisible = true
            } else {
                binding.tvDescription.isVisible = false
                binding.tvDescription.text = null
            }

            if (item.agreementRes != 0) {
                binding.tvAgreement.setText(item.agreementRes)
                binding.tvAgreement.isVisible = true
            } else {
                binding.tvAgreement.isVisible = false
                binding.tvAgreement.text = null
            }

            // Hiding this view also makes its click listener unreachable for pages without a
            // description action.
            if (item.descriptionActionRes != 0) {
                binding.tvAction.setText(item.descriptionActionRes)
                binding.tvAction.isVisible = true
            } else {
                binding.tvAction.isVisible = false
                binding.tvAction.text = null
            }

            if (item.actionRes != 0) {
                binding.btnAction.setText(item.actionRes)
                binding.btnAction.isVisible = true
            } else {
                binding.btnAction.isVisible = false
                binding.btnAction.text = null
            }
        }
    }
)
