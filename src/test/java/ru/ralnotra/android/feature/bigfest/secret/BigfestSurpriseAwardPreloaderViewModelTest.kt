/*
 * Checks that BigfestSurpriseAwardPreloaderViewModel, after handleAction(null), opens the award
 * chooser on the template the user spin points to rather than on the first one. All collaborators
 * come from one proxy fake. Its LiveData members never emit, the repository answers
 * getBigfestUserSpin and getBigfestActionTemplates, and every other call returns null.
 */
package ru.ralnotra.android.feature.bigfest.secret

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestActionTemplate
import ru.ralnotra.android.common.model.bigfest.BigfestUserSpin
import ru.ralnotra.android.common.model.bigfest.BigfestWheelAwardState
import ru.ralnotra.android.domain.bigfest.BigfestRepository
import ru.ralnotra.android.domain.bigfest.GetBigfestActionTemplatesUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestUserSpinUseCase
import ru.ralnotra.android.domain.bigfest.SelectBigfestSecretOfferUseCase

@RunWith(RobolectricTestRunner::class)
class BigfestSurpriseAwardPreloaderViewModelTest {

    /** An interface whose LiveData members never emit and whose other members answer [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData<Any>() else answer(method.name)
        } as T

    /**
     * Parses a template with only its id set and leaves every other field unset.
     */
    private fun template(id: Int) = Gson().fromJson("""{"id":$id}""", BigfestActionTemplate::class.java)

    @Test
    fun theChooserOpensOnTheTemplateTheSpinLandedOn() {
        val templates = listOf(template(3), template(7), template(9))
        // Templates 3, 7 and 9, where 7 is the one the chooser must open on; the first template,
        // 3, is not expected.
        val spin = BigfestUserSpin(templates, 7, 9, BigfestWheelAwardState.SHOW_CHOOSER)
        // This one repository fake backs all the use cases built below.
        val repository = fake<BigfestRepository> {
            when (it) {
                "getBigfestUserSpin" -> Result.Success(spin)
                "getBigfestActionTemplates" -> templates
                else -> null
            }
        }
        val viewModel = BigfestSurpriseAwardPreloaderViewModel(
            SelectBigfestSecretOfferUseCase(repository), fake<Analytics>(), GetBigfestUserSpinUseCase(repository),
            GetBigfestActionTemplatesUseCase(repository), GetBigfestRulesLinkUseCase(GetBigfestStateUseCase(repository))
        )

        viewModel.handleAction(null)
        // Idling the main looper lets the work started by handleAction finish before the event is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(7, viewModel.awardChooserEvent.value!!.peek().id)
    }
}
