/*
 * A view model over FaqCategory lists that registers one delegate adapter at construction, with a
 * binder bound to itself.
 */
package unnamed

import ru.ralnotra.android.common.model.faq.FaqCategory

class FaqViewModel(
    val faqCategories: FaqCategoriesSource
) : BaseViewModel<List<FaqCategory>>() {

    init {
        delegatesManager.addDelegate(
            DelegateAdapter(
                ItemInflater(),
                FaqItemDiffCallback(3),
                FaqBinder(this, 1),
                NodeInvalidator
            )
        )
    }
}
