/*
 * Shows FAQ content items as rows with one view-binding delegate, displaying each title and
 * passing tapped items to the caller's callback.
 */
package ru.ralnotra.android.feature.faq.content

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.faq.FaqContent
import ru.ralnotra.android.feature.faq.databinding.FeatureFaqItemBinding

class FaqContentAdapter(
    private val onItemClick: (FaqContent) -> Unit
) : ListDelegationAdapter<List<FaqContent>>() {

    init {
        // Sole delegate, so every entry uses this row.
        delegatesManager.addDelegate(getContentAdapterDelegate())
    }

    private fun getContentAdapterDelegate() =
        adapterDelegateViewBinding<FaqContent, FaqContent, FeatureFaqItemBinding>(
            { layoutInflater, root -> FeatureFaqItemBinding.inflate(layoutInflater, root, false) }
        ) {

            // Set once per holder; item is read at click time, so recycled rows report their
            // current content.
            itemView.setOnClickListener {
                onItemClick(item)
            }

            bind {
                binding.faqCategory.title = item.title
            }
        }

}
