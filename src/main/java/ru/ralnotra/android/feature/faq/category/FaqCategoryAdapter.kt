/*
 * Lists FaqCategory items using a single view-binding delegate. Each row shows the category title
 * and passes its item to onItemClick when tapped. The list comes from ListDelegationAdapter, so
 * callers set items and notify changes themselves.
 */
package ru.ralnotra.android.feature.faq.category

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.feature.faq.databinding.FeatureFaqItemBinding

internal class FaqCategoryAdapter(
    private val onItemClick: (FaqCategory) -> Unit
) : ListDelegationAdapter<List<FaqCategory>>() {

    init {
        delegatesManager.addDelegate(getCategoryAdapterDelegate())
    }

    private fun getCategoryAdapterDelegate(): AdapterDelegate<List<FaqCategory>> {
        return adapterDelegateViewBinding<FaqCategory, FaqCategory, FeatureFaqItemBinding>({ layoutInflater, parent ->
            FeatureFaqItemBinding.inflate(layoutInflater, parent, false)
        }) {
            // The listener is attached once, when the row is created. It reads item at click time,
            // so a recycled row reports the category it is currently bound to.
            itemView.setOnClickListener { onItemClick(item) }

            bind {
                binding.faqCategory.title = item.title
            }
        }
    }
}
