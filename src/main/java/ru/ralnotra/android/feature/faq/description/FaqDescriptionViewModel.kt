/*
 * Turns an FAQ id into observable content. start stores the id, and contentDescription switches to
 * the use case's LiveData for each new id. Analytics screen reporting is delegated to
 * AnalyticsScreenModel under a fixed screen name.
 */
package ru.ralnotra.android.feature.faq.description

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.faq.FaqContent
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.faq.GetFaqContentUseCase

class FaqDescriptionViewModel @Inject constructor(
    private val getFaqContentUseCase: GetFaqContentUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "HelpFAQAnswer") {

    /**
     * This stays empty until start is called, so contentDescription emits nothing before then.
     */
    private val contentId = MutableLiveData<Long>()

    val contentDescription: LiveData<FaqContent?> = contentId.switchMap {
        getFaqContentUseCase.invoke(it!!)
    }

    fun start(id: Long) {
        contentId.value = id
    }
}
