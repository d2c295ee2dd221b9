/*
 * Checks that the apartment typed into the address edit card is the one saved when the positive
 * button is pressed right after typing. The test application serves the view model factory the
 * fragment asks for. That factory wires a real AddressEditCardViewModel and UpdateAddressUseCase
 * to reflection proxies. The profile proxy records the address passed to updateDraftAddress in
 * saved, which the test reads after idling the main looper.
 */
package ru.ralnotra.android.feature.ordering.checkout.address

import android.app.Application
import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.domain.profile.UpdateAddressUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.feature.ordering.R

class AddressEditCardTestApp : Application(), ViewModelFactoryProvider {
    /**
     * Last address handed to updateDraftAddress; it stays null until that call happens, so the
     * assertion sees null if saving never reaches the repository.
     */
    var saved: Address? = null

    /**
     * Every call on the proxy, including toString or hashCode, goes to answer with the method name
     * and arguments (args is null for no-argument calls), and answer's value is returned; a null
     * answer for a primitive return type throws when unboxed.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Both clazz and modelClass are ignored and each request builds a fresh
     * AddressEditCardViewModel; the unchecked cast assumes the fragment requests only that type.
     */
    override fun <V : ViewModel> getViewModelFactory(clazz: Class<V>) = object : ViewModelProvider.Factory {
        // The user repository fake answers null to everything; the profile fake copies the first
        // argument of updateDraftAddress into saved and returns Unit for every call.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AddressEditCardViewModel(
            UpdateAddressUseCase(
                IsUserAuthorizedUseCase(fake<UserRepository> { _, _ -> null }),
                fake<ProfileRepository> { name, args -> if (name == "updateDraftAddress") saved = args!![0] as Address; Unit }
            ),
            fake<Analytics> { _, _ -> null }
        ) as T
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = AddressEditCardTestApp::class)
class AddressEditCardFragmentTest {

    @Test
    fun savingRightAfterTypingKeepsTheTypedApartment() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup so the Material widgets inflated by the fragment can
        // resolve their attributes.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // A bare FrameLayout with a framework id gives the fragment a container without any layout
        // resource.
        activity.setContentView(FrameLayout(activity).apply { id = android.R.id.custom })
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.custom, AddressEditCardFragment.create(Address("Moscow", "Tverskaya", "1", Location(55.0, 37.0))))
            .commitNow()

        // The field is filled and the button clicked with no looper idle in between, so the save
        // has to take the field's current text.
        activity.requireViewById<EditText>(R.id.etApartment).setText("12")
        activity.requireViewById<android.view.View>(R.id.btnPositive).performClick()
        // Runs queued main-thread work so a posted save finishes before saved is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("12", (activity.application as AddressEditCardTestApp).saved?.apartment)
    }
}
