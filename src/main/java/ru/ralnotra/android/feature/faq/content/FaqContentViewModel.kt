/*
 * Holds the chosen FAQ category and exposes that category's contents to the screen. Analytics are
 * reported under the fixed screen name "HelpFAQ". Calling start sets the id, and switchMap then
 * fetches the matching list from the use case. contents emits nothing until start has been called.
 */
package ru.ralnotra.android.feature.faq.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.faq.FaqContent
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.faq.GetFaqContentsUseCase

class FaqContentViewModel @Inject constructor(
    private val getFaqContentsUseCase: GetFaqContentsUseCase,
    analytics: Analytics
) : LifecycleViewModel(), ScreenModel {
    private val analyticsScreenModel = AnalyticsScreenModel(analytics, "HelpFAQ")

    override val screenName: String get() = analyticsScreenModel.screenName
    override val screenAnalyticsArguments: Map<String, Any>? get() =
        analyticsScreenModel.screenAnalyticsArguments

    override fun onScreenResumed() = analyticsScreenModel.onScreenResumed()

    private val categoryId = MutableLiveData<String>()

    /**
     * Each new id switches to a fresh LiveData from the use case, and the previous source stops
     * feeding contents.
     */
    val contents: LiveData<List<FaqContent>> = categoryId.switchMap {
        getFaqContentsUseCase(it)
    }

    fun start(id: String) {
        // setValue must be called on the main thread.
        this.categoryId.value = id
    }
}
