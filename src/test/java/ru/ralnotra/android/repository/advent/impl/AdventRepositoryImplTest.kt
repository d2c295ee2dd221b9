/*
 * Drives AdventRepositoryImpl with a fixed advent response and reads the first state its LiveData
 * emits. The API is a dynamic proxy that answers getAdventInfo and returns null for every other
 * method, while the preferences are the real classes on the Robolectric application. The
 * authorized flag only decides whether an access token is stored, and the app version is set above
 * the advent minimum so the two tests differ in the token alone. The order of steps matters: the
 * main looper is idled before the token is written, and its clock is advanced past the boot
 * hold-off before the state is observed.
 */
package ru.ralnotra.android.repository.advent.impl

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.AdventActionTemplateDto
import ru.ralnotra.android.datasource.api.model.response.AdventDistributionChannelPayload
import ru.ralnotra.android.datasource.api.model.response.AdventInfoResponse
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class AdventRepositoryImplTest {

    /**
     * Seconds in a day, because the response's timestamps are epoch seconds: 5 * day + 3_600 is
     * 01:00 UTC on 1970-01-06, which is why the offer dated 1970-01-06 (id 31) is expected as
     * today's.
     */
    private val day = 86_400L

    private fun payload(id: Long, offers: List<AdventActionTemplateDto>) =
        AdventDistributionChannelPayload(id, null, "legal", "partner", offers, null, null)

    /**
     * An offer with the title "offer <id>" and an ISO date string. The remaining fields are null.
     */
    private fun offer(id: Int, date: String) = AdventActionTemplateDto(id, "offer $id", null, date, null, null)

    private fun state(authorized: Boolean): AdventState? {
        // Day 5 of the epoch, inside the advent that runs from day 1 to day 10.
        val response = AdventInfoResponse(
            teaserTimestamp = 3_600L,
            startTimestamp = day,
            endTimestamp = 10 * day,
            serverLocalTimestamp = 5 * day + 3_600L,
            mop = payload(7L, listOf(offer(30, "1970-01-05"), offer(31, "1970-01-06"))),
            dff = payload(8L, emptyList())
        )
        // Any API method other than getAdventInfo answers null here, so the repository must need
        // only that one call to build its state.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, _ ->
            if (method.name == "getAdventInfo") Result.Success(response) else null
        } as McDonaldsApi
        val context = RuntimeEnvironment.getApplication()
        val converter = GsonJsonConverter(Gson())
        val userPreferences = UserPreferences(context, converter)
        // Lets the preferences publish their stored values before the token is set.
        shadowOf(Looper.getMainLooper()).idle()
        // A null token is the signed-out case, which the second test expects to end in
        // AdventState.Disabled.
        userPreferences.accessToken.value = if (authorized) "token" else null
        val versions = AppVersionPreferences(context)
        // Version 2.1 against a minimum of 2.0 keeps the version check from changing the outcome
        // in either test.
        versions.setAppVersionName("2.1")
        versions.setMinAppVersionNameForAdvent("2.0")
        val repository = AdventRepositoryImpl(api, userPreferences, AppPreferences(context, converter), versions)
        // Requests within two seconds of boot are held off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        var state: AdventState? = null
        // observeForever keeps the LiveData active without a lifecycle owner, and the lambda keeps
        // only the latest emitted state.
        repository.getState(false).observeForever { state = it }
        val deadline = System.currentTimeMillis() + 5_000
        // Polls every 20 ms, running queued main-looper tasks each time, for up to 5 s. On timeout
        // the method returns null, and the callers' casts or type checks then fail.
        while (state == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return state
    }

    @Test
    fun anOngoingAdventShowsThePickupChannelsOfferOfToday() {
        // The cast fails the test if the repository emits any state other than an ongoing active
        // one.
        val ongoing = state(authorized = true) as AdventState.Enabled.Active.Ongoing

        // Id 7 belongs to the mop payload. The dff payload (id 8) has no offers, and its id must
        // not be chosen.
        assertEquals(7L, ongoing.id)
        assertEquals(31, ongoing.todayOffer?.id)
        // Both dated offers of the mop payload become calendar items, in the order 30 then 31.
        assertEquals(listOf(30, 31), ongoing.calendarItems.map { it.id })
    }

    @Test
    fun aSignedOutUserSeesNoAdvent() {
        assertTrue(state(authorized = false) is AdventState.Disabled)
    }
}
