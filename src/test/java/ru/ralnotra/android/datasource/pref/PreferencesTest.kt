package ru.ralnotra.android.datasource.pref

import android.os.Looper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.datasource.api.GsonJsonConverter

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val converter = GsonJsonConverter(Gson())

    @Test
    fun sessionTokenKeepsTheUserSignedIn() {
        val prefs = UserPreferences(context, converter)
        var authorized: Boolean? = null
        prefs.isUserAuthorized.observeForever { authorized = it }

        prefs.accessToken.value = "token"
        assertEquals(true, authorized)

        prefs.accessToken.value = null
        assertEquals(false, authorized)
    }

    @Test
    fun aTokenSetRightAfterStartIsKept() {
        val prefs = UserPreferences(context, converter)
        prefs.accessToken.value = "token"
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("token", UserPreferences(context, converter).accessToken.value)
    }

    @Test
    fun pickUpTypeIsKeptAcrossInstances() {
        val parking = PickUpType.AtParking(12, "А123ВС77", Vehicle.Color.GRAY)
        AppPreferences(context, converter).pickUpType.value = parking
        assertEquals(parking, AppPreferences(context, converter).pickUpType.value)

        AppPreferences(context, converter).pickUpType.value = PickUpType.FromCell
        assertEquals(PickUpType.FromCell, AppPreferences(context, converter).pickUpType.value)
    }
}
