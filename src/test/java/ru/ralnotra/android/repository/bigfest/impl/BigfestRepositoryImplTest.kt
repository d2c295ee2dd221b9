/*
 * Drives BigfestRepositoryImpl with a fixed bigfest response and observes the states its LiveData
 * emits. The API is a dynamic proxy that answers the info call and the daily-choice call and
 * returns null for anything else; preferences and version checks are real. state() builds a fresh
 * repository, stores it and the observed state in fields, and waits until an Enabled state
 * arrives. The third test reuses those fields: it advances the main looper's clock by an hour,
 * chooses a daily option, and waits for the same observer to receive a new state object.
 */
package ru.ralnotra.android.repository.bigfest.impl

import android.os.Looper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.datasource.api.GsonJsonConverter
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.response.BigfestActionTemplateDto
import ru.ralnotra.android.datasource.api.model.response.BigfestConfigDto
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionActionsResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionChannelDetails
import ru.ralnotra.android.datasource.api.model.response.BigfestDistributionPayload
import ru.ralnotra.android.datasource.api.model.response.BigfestInfoResponse
import ru.ralnotra.android.datasource.api.model.response.BigfestProductImages
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionDto
import ru.ralnotra.android.datasource.api.model.response.BigfestUserActionsResponse
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

@RunWith(RobolectricTestRunner::class)
class BigfestRepositoryImplTest {

    /**
     * Seconds in a day; the configs and server time are epoch seconds.
     */
    private val day = 86_400L

    /**
     * A config for the given channel name that opens its teaser at 3_600 s, starts on day 1 and
     * ends on day 10. Server time on day 5 falls inside that window.
     */
    private fun config(id: Long, channel: String) =
        BigfestConfigDto(id, 3_600L, day, 10 * day, null, null, null, null, channel, null)

    /**
     * A daily offer template with id as its template id and "daily <id>" as its text.
     */
    private fun daily(id: Int) = BigfestActionTemplateDto(
        id, BigfestActionTemplateDto.TYPE_DAILY, BigfestActionTemplateDto.SUBTYPE_OFFER, "daily $id", 0,
        BigfestProductImages(Image("s", "l")), null, null, null
    )

    /**
     * One daily template plus one active user action on it, dated day 6, whose offer id is "offer
     * <id>".
     */
    private fun channel(id: Int) = BigfestDistributionChannelDetails(
        listOf(daily(id)), listOf(BigfestUserActionDto(id, 6 * day, BigfestUserActionDto.STATUS_ACTIVE, "offer $id"))
    )

    /**
     * Set by state() and reused by the third test, which must call state() before touching it.
     */
    private lateinit var repository: BigfestRepositoryImpl
    /**
     * Written by the observer registered in state(). The observer stays attached, so later
     * emissions keep overwriting this field.
     */
    private var state: BigfestState? = null

    private fun state(authorized: Boolean): BigfestState? {
        // Day 5 of the epoch, inside the bigfest that runs from day 1 to day 10.
        val response = BigfestInfoResponse(
            configs = listOf(config(7L, "mop"), config(8L, "dff")),
            serverLocalTimestamp = 5 * day,
            status = null,
            templateId = null,
            mop = channel(30),
            dff = channel(40)
        )
        // The selectBigfestDaily answer returns the same user actions already in the info
        // response, so choosing option 30 changes no action data. Only the time carried in the new
        // state is under test.
        val api = Proxy.newProxyInstance(McDonaldsApi::class.java.classLoader, arrayOf(McDonaldsApi::class.java)) { _, method, _ ->
            when (method.name) {
                "getBigfestInfo" -> Result.Success(response)
                // The daily option chosen: the server answers with the channels' user actions.
                "selectBigfestDaily" -> Result.Success(BigfestUserActionsResponse(listOf(BigfestDistributionActionsResponse(
                    BigfestDistributionPayload(response.mop!!.userActions), BigfestDistributionPayload(response.dff!!.userActions)
                ))))
                else -> null
            }
        } as McDonaldsApi
        val context = RuntimeEnvironment.getApplication()
        val converter = GsonJsonConverter(Gson())
        val userPreferences = UserPreferences(context, converter)
        // The main looper is idled before the token is written, as in the advent test, so the
        // preferences' queued work runs first.
        shadowOf(Looper.getMainLooper()).idle()
        // A null token is the signed-out case, expected to give an Enabled.Active.Unauthorized
        // state.
        userPreferences.accessToken.value = if (authorized) "token" else null
        val versions = AppVersionPreferences(context)
        versions.setAppVersionName("2.1")
        // Version 2.1 against a minimum of 2.0 keeps the version check from deciding the outcome.
        versions.setMinAppVersionNameForBigfest("2.0")
        repository = BigfestRepositoryImpl(api, userPreferences, AppPreferences(context, converter), versions)
        // Requests within two seconds of boot are held off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        repository.getBigfestState(false).observeForever { state = it }
        val deadline = System.currentTimeMillis() + 5_000
        // Unlike a check for any value, this waits specifically for an Enabled state. Earlier
        // non-Enabled emissions are skipped, and on timeout whatever was last emitted (possibly
        // null) is returned.
        while (state !is BigfestState.Enabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return state
    }

    @Test
    fun aSignedInUserSeesThePickupChannelsDailyAction() {
        // Both channels carry a daily action, and the authorized state is expected to take the mop
        // one.
        val authorized = state(authorized = true) as BigfestState.Enabled.Active.Authorized

        // The selected daily action is the mop channel's active user action, so its offer id is
        // "offer 30" and not dff's "offer 40".
        val daily = authorized.selectedDailyAction as BigfestAction.Defined
        assertEquals("offer 30", daily.offerId)
        // The options come from the mop channel's templates only, giving just template 30.
        assertEquals(listOf(30), authorized.availableDailyOptions.map { it.templateId })
    }

    @Test
    fun aSignedOutUserSeesTheBigfestUnauthorized() {
        assertTrue(state(authorized = false) is BigfestState.Enabled.Active.Unauthorized)
    }

    @Test
    fun aDailyOptionChosenAnHourLaterKeepsTheCityTimeRunning() {
        val loaded = state(authorized = true) as BigfestState.Enabled.Active.Authorized
        // Moves the paused main looper's clock forward one hour and runs any tasks due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))

        // The proxy answers this call with the same user actions it already reported.
        runBlocking { repository.selectDailyOption(30) }
        val deadline = System.currentTimeMillis() + 5_000
        // Compares by identity, waiting for the observer to receive any new state object after the
        // choice.
        while (state === loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The city time was day 5 at the load; an hour has passed since.
        val chosen = state as BigfestState.Enabled.Active.Authorized
        // The threshold is day 5 plus one hour in milliseconds: (432_000 + 3_600) * 1_000 =
        // 435_600_000. The message prints the actual value on failure.
        assertTrue("${chosen.currentTimeMillis}", chosen.currentTimeMillis >= (5 * day + 3_600L) * 1_000)
    }
}
