/*
 * Runs VerifyFragment inside a host activity and a test application that supplies its view model.
 * It checks that entering the code triggers a sign-in only once the code is complete.
 * VerifyTestApp acts as the ViewModelFactoryProvider and builds VerifyViewModel over proxy
 * repositories. Only verifyPhoneLogin answers: it records the ticket and code and reports a
 * non-registration result. VerifyHostActivity answers as the navigator and records each target
 * passed to closeVerification. The test then reads the recorded verifications from the application
 * and the closed targets from the activity.
 */
package ru.ralnotra.android.feature.verify

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.PhoneConfirmationResult
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.domain.auth.AuthRepository
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.checkout.CheckoutRepository
import ru.ralnotra.android.domain.checkout.SetChangedEmailUseCase
import ru.ralnotra.android.domain.ordering.checkout.ClearCheckoutDataUseCase
import ru.ralnotra.android.domain.ordering.checkout.OrderingCheckoutRepository
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.auth.PhoneResendUseCase
import ru.ralnotra.android.domain.auth.PhoneVerifyUseCase
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase
import ru.ralnotra.android.domain.profile.ConfirmDeleteProfileUseCase
import ru.ralnotra.android.domain.profile.DeleteProfileUseCase
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.services.NotificationService

class VerifyTestApp : Application(), ViewModelFactoryProvider {
    /** The ticket and code each verification asked the backend with. */
    val verified = mutableListOf<String>()

    /**
     * Each proxy call is handed to answer with the method name and arguments; by default every
     * call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Ignores both requested classes and always builds a VerifyViewModel.
     */
    override fun <V : ViewModel> getViewModelFactory(clazz: Class<V>) = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A new auth fake is created on each create call, but it writes into the application's
            // single verified list.
            val auth = fake<AuthRepository> { name, args ->
                if (name == "verifyPhoneLogin") {
                    // Arguments 0 and 1 are recorded as ticket:code, which the test expects to
                    // read as t-1:1234.
                    verified += "${args!![0]}:${args[1]}"
                    Result.Success(PhoneConfirmationResult.AuthConfirmationResult(isRegistration = false))
                } else null
            }
            val profile = fake<ProfileRepository>()
            // Apart from auth, every repository and service behind these use cases is a proxy that
            // returns null.
            return VerifyViewModel(
                PhoneResendUseCase(auth),
                PhoneVerifyUseCase(auth),
                DeleteProfileUseCase(profile),
                ConfirmDeleteProfileUseCase(
                    profile,
                    ClearProfileDataUseCase(
                        profile,
                        fake<NotificationService>(),
                        ClearCartUseCase(fake<CartRepository>()),
                        ClearCheckoutDataUseCase(
                            SetSelectedPickUpTypeUseCase(fake<OrderingCheckoutRepository>()),
                            SetChangedEmailUseCase(fake<CheckoutRepository>())
                        )
                    )
                ),
                fake<Analytics>()
            ) as T
        }
    }
}

class VerifyHostActivity : FragmentActivity(), NavigatorProvider, VerifyNavigator {
    /**
     * Each target passed to closeVerification, in call order.
     */
    val closed = mutableListOf<VerificationTarget>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so it is already in place when any view is
        // inflated.
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = this as T

    override fun closeVerification(target: VerificationTarget) { closed += target }
    override fun goBack() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = VerifyTestApp::class)
class VerifyFragmentTest {

    @Test
    fun aFullSignInCodeIsVerifiedWithTheTicketAndClosesTheSignIn() {
        // setup() takes the activity through create, start and resume before the fragment is
        // added.
        val activity = Robolectric.buildActivity(VerifyHostActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its views exist for the lookup below. The
        // ticket id t-1 is what later appears in verified.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, VerifyFragment.create(PhoneTicket("t-1", 30_000), VerificationTarget.AUTH, "+7 900 000-00-00"))
            .commitNow()
        val codeView = activity.requireViewById<VerifyView>(R.id.verifyCodeView)

        // Three digits are not a full code, so nothing may be verified or closed yet.
        codeView.setCode("123")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<VerificationTarget>(), activity.closed)

        // The fourth digit completes the code, which should trigger verification and then closing.
        codeView.setCode("1234")
        shadowOf(Looper.getMainLooper()).idle()

        // The ticket comes from the PhoneTicket given to create, and the code comes from the view.
        assertEquals(listOf("t-1:1234"), (activity.application as VerifyTestApp).verified)
        // Verification closes exactly once, with the AUTH target the fragment was created with.
        assertEquals(listOf(VerificationTarget.AUTH), activity.closed)
    }
}
