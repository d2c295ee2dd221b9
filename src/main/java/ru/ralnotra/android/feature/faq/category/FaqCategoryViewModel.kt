/*
 * Exposes FAQ categories from the use case, plus a loading flag derived from them. Analytics calls
 * are forwarded to an AnalyticsScreenModel created with the "HelpFAQ" name.
 */
package ru.ralnotra.android.feature.faq.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.faq.FaqCategory
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.faq.GetFaqCategoriesUseCase

class FaqCategoryViewModel @Inject constructor(
    getFaqCategoriesUseCase: GetFaqCategoriesUseCase,
    analytics: Analytics
) : LifecycleViewModel(), ScreenModel {

    private val screenModelDelegate = AnalyticsScreenModel(analytics, "HelpFAQ")

    val categories: LiveData<List<FaqCategory>> = getFaqCategoriesUseCase()

    /**
     * The flag starts true before any categories arrive. The first categories emission sets it
     * false. Later emissions fail the true check and leave it unchanged, so it never returns to
     * true.
     */
    val loading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(categories) {
            if (value == true) {
                value = false
            }
        }
    }

    override val screenName: String get() {
        return screenModelDelegate.screenName
    }

    override val screenAnalyticsArguments: Map<String, Any>? get() {
        return screenModelDelegate.screenAnalyticsArguments
    }

    override fun onScreenResumed() {
        screenModelDelegate.onScreenResumed()
    }
}
