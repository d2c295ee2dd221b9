/*
 * Drives MonopolyFormViewModel with real use cases built over java.lang.reflect.Proxy fakes of
 * their repositories. It checks how start seeds the form for rejected and incomplete claims, and
 * how email input posts and clears errors. The fakes give every LiveData-returning method a fresh,
 * empty MutableLiveData and route all other methods by name, so the only test data is what getForm
 * returns. formFor idles the main looper and sleeps in turns, for up to five seconds, until
 * formReadyEvent holds a value.
 */
package ru.ralnotra.android.feature.monopoly.form

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.MonopolyFormResponse
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyFormConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyFormUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyRepository
import ru.ralnotra.android.domain.monopoly.SendFormFileUseCase
import ru.ralnotra.android.domain.monopoly.SendFormUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.domain.files.GetFileNameUseCase
import ru.ralnotra.domain.files.UriToFileUseCase

@RunWith(RobolectricTestRunner::class)
class MonopolyFormViewModelTest {

    /** An interface whose LiveData members never emit and whose other members answer [answer]. */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData<Any>() else answer(method.name)
        } as T

    /** An interface whose LiveData members hold [value]. */
    private inline fun <reified T> holding(value: Any): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData(value) else null
        } as T

    /**
     * The default profile use case sits on fakes whose LiveData never emit, so a profile arrives
     * only when a test passes its own.
     */
    private fun newViewModel(
        savedForm: Result<MonopolyFormResponse>,
        profile: GetProfileUseCase = GetProfileUseCase(IsUserAuthorizedUseCase(fake<UserRepository>()), fake<ProfileRepository>())
    ): MonopolyFormViewModel {
        val context = RuntimeEnvironment.getApplication()
        // Only the method named getForm answers with savedForm; every other call that does not
        // return LiveData gets null.
        val monopoly = fake<MonopolyRepository> { if (it == "getForm") savedForm else null }
        // One GetFileNameUseCase instance is shared by UriToFileUseCase, SendFormFileUseCase and
        // the view model itself.
        val fileName = GetFileNameUseCase(context)
        val viewModel = MonopolyFormViewModel(
            context, fake<Analytics>(), SendFormUseCase(monopoly),
            SendFormFileUseCase(context, UriToFileUseCase(context, fileName), fileName, monopoly),
            fileName, GetMonopolyFormUseCase(monopoly), profile,
            GetSelectedCityIdUseCase(fake<CitiesRepository>()), GetMonopolyFormConditionsLinkUseCase(monopoly)
        )
        return viewModel
    }

    private fun formFor(savedForm: Result<MonopolyFormResponse>): MonopolyForm {
        val viewModel = newViewModel(savedForm)
        // A REJECTED status is what sends start to the saved form from getForm.
        viewModel.start(MonopolyFormTarget("STREET", "street-1"), "claim-1", MonopolySticker.ClaimStatus.REJECTED)
        // Each pass sleeps 20 ms, so the wait runs at most about 250 passes before the deadline.
        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.formReadyEvent.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // If the deadline passes with no form, the !! throws, so a missing form fails the test
        // instead of hanging it.
        return viewModel.formReadyEvent.value!!.peek()!!
    }

    @Test
    fun aRejectedClaimReopensWithTheFormSentBefore() {
        // Gson fills the response from snake_case JSON keys, so this depends on the response's
        // serialized names first_name and last_name.
        val saved = Gson().fromJson("""{"form":{"first_name":"Ivan","last_name":"Petrov"}}""", MonopolyFormResponse::class.java)

        val form = formFor(Result.Success(saved))

        // The saved first_name becomes name, and last_name becomes family.
        assertEquals("Ivan", form.name)
        assertEquals("Petrov", form.family)
    }

    @Test
    fun aRejectedClaimWhoseFormFailsToLoadStartsEmptyWithThePhonePrefix() {
        // When getForm fails, the expected form is empty except for the "+7" phone prefix.
        assertEquals(MonopolyForm.createWithPhone("+7"), formFor(Result.Error(ConflictFailure.Empty)))
    }

    @Test
    fun anIncompleteClaimWhoseProfileFailsToLoadStartsEmptyWithThePhonePrefix() {
        // holding answers every LiveData method with the same value: the user looks authorized,
        // and each profile read yields a network error.
        val profile = GetProfileUseCase(
            IsUserAuthorizedUseCase(holding<UserRepository>(true)),
            holding<ProfileRepository>(Result.Error(IOFailure.NetworkError))
        )
        val viewModel = newViewModel(Result.Error(ConflictFailure.Empty), profile)

        viewModel.start(MonopolyFormTarget("STREET", "street-1"), "claim-1", MonopolySticker.ClaimStatus.INCOMPLETE)
        // A single idle is enough here, unlike the polling in formFor.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MonopolyForm.createWithPhone("+7"), viewModel.formReadyEvent.value!!.peek())
    }

    @Test
    fun aMalformedEmailShowsAnErrorAndAValidOneClearsIt() {
        val viewModel = newViewModel(Result.Error(ConflictFailure.Empty))
        // No target or status is passed, because email checks do not need a loaded form.
        viewModel.start(null, "claim-1", null)

        viewModel.onEmailInput("ivan.example.com", isForced = true)
        // A string with no "@" posts the email error as a ResourceString.
        assertEquals(ResourceString(R.string.feature_monopoly_error_email), viewModel.emailErrorEvent.value!!.peek())

        viewModel.onEmailInput("ivan@example.com", isForced = true)
        // A valid address posts an event with a null payload, which clears the error.
        assertNull(viewModel.emailErrorEvent.value!!.peek())
    }
}
