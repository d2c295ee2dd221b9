/*
 * Holds state for the FAQ answer screen. Setting categoryId switches answer to the LiveData that
 * FaqContentSource produces for that id. refresh sends a screen-view event. The screen tag is the
 * analytics parent screen name.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.faq.FaqContent

class FaqAnswerViewModel(
    val repository: FaqRepository,
    val tracker: AnalyticsTracker
) : LifecycleViewModel(),
    ScreenModel {

    val analytics = ScreenViewEvent(
        analyticsTracker = tracker,
        parentScreen = "HelpFAQAnswer"
    )

    val categoryId = MutableLiveData<Long?>()

    override val tag: String
        get() = analytics.parentScreen

    /**
     * Following the usual switchMap rule, the source for a new id is used only while answer has an
     * active observer.
     */
    val answer: LiveData<FaqContent?> = categoryId.switchMap(FaqContentSource(this, 0))

    override fun refresh() {
        analytics.trackScreen()
    }

    /**
     * Returns no extra analytics parameters for this screen.
     */
    override fun getParams(): MutableMap<String, Any?>? = null
}
