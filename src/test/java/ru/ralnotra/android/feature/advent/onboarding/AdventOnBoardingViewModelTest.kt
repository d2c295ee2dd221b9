/*
 * Walks AdventOnBoardingViewModel through its pages. The onboarding is marked shown once after the
 * main looper first runs, and back on the first page is not handled. Two forward taps reach the
 * last page, and a third tap fires the finish event after its delay. The repository fake counts
 * markOnboardingAsShown calls, and its state LiveData never emits.
 */
package ru.ralnotra.android.feature.advent.onboarding

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.advent.AdventSelectedOfferId
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.domain.advent.AdventRepository
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.advent.SetAdventOnboardingShownUseCase

@RunWith(RobolectricTestRunner::class)
class AdventOnBoardingViewModelTest {

    private class Repository : AdventRepository {
        var shown = 0
        override val onboardingDisplayControlEvent: LiveData<Event<AdventOnboardingDisplayMode>> = MutableLiveData()
        override fun getState(refresh: Boolean): LiveData<AdventState> = MutableLiveData()
        override suspend fun selectDailyOffer(): Result<AdventSelectedOfferId> = error("not used")
        override fun markOnboardingAsShown() {
            shown++
        }
    }

    /**
     * Answers null to every analytics call.
     */
    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics

    @Test
    fun `the pages run forward to the last one, whose forward tap finishes the onboarding`() {
        val repository = Repository()
        val viewModel = AdventOnBoardingViewModel(
            GetAdventStateUseCase(repository), SetAdventOnboardingShownUseCase(repository), analytics
        )
        var page: Int? = null
        var finished: Event<Unit>? = null
        viewModel.currentPage.observeForever { page = it }
        viewModel.finishNavigationEvent.observeForever { finished = it }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        // There is exactly one call after the first idle and before any tap, so the view model
        // marks the onboarding as shown by itself.
        assertEquals(1, repository.shown)

        // Back on the first page is left to the caller.
        assertFalse(viewModel.onBackPressed())
        viewModel.onNextPageClick()
        viewModel.onNextPageClick()
        idle()
        // Two taps from the first page give page 2, and there is no finish event yet.
        assertEquals(2, page)
        assertNull(finished)

        viewModel.onNextPageClick()
        // The finish event is throttled by half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The third tap leaves the page at 2 and sends the finish event instead; idling for a full
        // second passes the delay.
        assertEquals(2, page)
        assertEquals(Unit, finished?.consume())
    }
}
