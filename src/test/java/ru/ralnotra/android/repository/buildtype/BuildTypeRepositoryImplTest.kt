package ru.ralnotra.android.repository.buildtype

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.getInstance
import ru.ralnotra.android.datasource.api.ENDPOINT
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApiModule
import ru.ralnotra.android.datasource.api.MyTrackerIdProvider
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.impl.BuildTypeRepositoryImpl
import ru.ralnotra.android.services.AndroidConnectivityService

@RunWith(RobolectricTestRunner::class)
class BuildTypeRepositoryImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val converter = GsonJsonConverter(Gson())
    private val appPreferences = AppPreferences(context, converter)
    private val userPreferences = UserPreferences(context, converter)

    private fun buildApi() = McDonaldsApiModule().provideMcDonaldsApi(
        context,
        appPreferences,
        userPreferences,
        AndroidConnectivityService(context),
        object : MyTrackerIdProvider {
            override fun getMyTrackerId(): String? = null
        },
        Platform.getInstance()
    )

    @Test
    fun chosenEndpointIsTheBaseUrlOfTheNextApi() {
        val repository = BuildTypeRepositoryImpl(buildApi(), userPreferences, appPreferences)
        assertEquals(ENDPOINT, buildApi().baseUrl)

        repository.selectEndpoint("http://localhost:8080/")

        assertEquals("http://localhost:8080/", repository.selectedEndpoint.value)
        assertEquals("http://localhost:8080/", buildApi().baseUrl)
    }
}
