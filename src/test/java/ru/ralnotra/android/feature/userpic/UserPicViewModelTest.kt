/*
 * Checks that a picture and colour chosen in UserPicViewModel are shown by a second view model
 * built over a new repository and new preferences. The choice must therefore be persisted through
 * UserPreferences, not held in the first view model. Both view models use a real
 * ProfileRepositoryImpl with the application context and a Gson converter. The API interface and
 * analytics are proxies that return null for every call.
 */
package ru.ralnotra.android.feature.userpic

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.profile.userpic.UserColor
import ru.ralnotra.android.common.model.profile.userpic.UserPic
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.profile.GetUserColorUseCase
import ru.ralnotra.android.domain.profile.GetUserPicUseCase
import ru.ralnotra.android.domain.profile.UpdateUserColorUseCase
import ru.ralnotra.android.domain.profile.UpdateUserPicUseCase
import ru.ralnotra.android.repository.profile.impl.ProfileRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class UserPicViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val converter = GsonJsonConverter(Gson())

    /**
     * Every method of the proxy returns null, whatever its name or arguments.
     */
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, _, _ -> null } as T

    /**
     * Each call builds a new repository and new preferences, sharing only the application context
     * and the converter.
     */
    private fun viewModel(): UserPicViewModel {
        val repository = ProfileRepositoryImpl(context, fake<McDonalds>(), UserPreferences(context, converter), converter)
        return UserPicViewModel(
            fake<Analytics>(),
            GetUserColorUseCase(repository),
            GetUserPicUseCase(repository),
            UpdateUserColorUseCase(repository),
            UpdateUserPicUseCase(repository)
        )
    }

    @Test
    fun theChosenPictureAndColourAreShownOnTheNextVisit() {
        // WorkManager can be initialised only once per process, hence the guard before the
        // initialisation.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        val first = viewModel()
        var pic: UserPic? = null
        first.selectedUserPic.observeForever { pic = it }
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing stored yet, PIC_1 is what is shown.
        assertEquals(UserPic.PIC_1, pic)

        first.onUserPicClick(UserPic.PIC_5)
        // The last enum value is used as the chosen colour.
        first.onUserColorClick(UserColor.values().last())
        shadowOf(Looper.getMainLooper()).idle()

        // The second view model shares no objects with the first; only what was written through
        // UserPreferences carries over.
        val next = viewModel()
        var nextPic: UserPic? = null
        var nextColor: UserColor? = null
        next.selectedUserPic.observeForever { nextPic = it }
        next.selectedColor.observeForever { nextColor = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UserPic.PIC_5, nextPic)
        assertEquals(UserColor.values().last(), nextColor)
    }
}
