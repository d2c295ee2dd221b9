/*
 * Drives GetMonopolyStatusUseCase through an in-memory MonopolyRepository and a fixed
 * UserRepository, and checks the MonopolyStatus it emits for four cases: an active game, a game
 * receiving prizes, a signed-out user and an inactive game. statusOf wires up the use case,
 * observes its LiveData and polls the Robolectric main looper until the first Result arrives,
 * because part of the work runs off the main thread. Game serves one config, one content object
 * and one sticker list; every member marked not used throws, so calling one fails the test.
 */
package ru.ralnotra.android.domain.monopoly

import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.ImageType
import ru.ralnotra.android.common.model.monopoly.MonopolyBonusStickersProgress
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.api.model.MonopolyFormResponse
import ru.ralnotra.android.datasource.api.model.MonopolyPrizesDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.UserRepository

@RunWith(RobolectricTestRunner::class)
class GetMonopolyStatusUseCaseTest {

    /**
     * Config status and stickers vary per test, while the content always holds one street prize
     * (street-1) and one food prize (food-1), the info is "news" and the bonus progress is
     * LimitReached.
     */
    private class Game(status: MonopolyConfig.Status, stickers: List<MonopolySticker>) : MonopolyRepository {
        private val config = MonopolyConfig(status, 1_000, 0, 500, 100_000, 200_000, 150_000, null)
        /**
         * Pairs the config with the elapsedRealtime reading taken when the Game is built.
         */
        private val liveConfig = MutableLiveData<Result<TimeBasedData<MonopolyConfig>>>(
            Result.Success(TimeBasedData(config, SystemClock.elapsedRealtime()))
        )
        private val content = Gson().fromJson(
            """{"prizes":[{"collection_id":"street-1","type":"street"},{"collection_id":"food-1","type":"food"}]}""",
            MonopolyContentDto::class.java
        )
        private val liveStickers = MutableLiveData<Result<List<MonopolySticker>>>(Result.Success(stickers))

        override fun getConfig(refresh: Boolean) = liveConfig
        override fun invalidateConfig() = Unit
        override suspend fun getMonopolyContent(): Result<MonopolyContentDto> = Result.Success(content)
        override fun getMonopolyContent(refresh: Boolean): LiveData<MonopolyContentDto> = MutableLiveData(content)
        override fun getInfo(): LiveData<String?> = MutableLiveData("news")
        /**
         * Reads the same LiveData that the refreshable overload returns, so both paths see one
         * sticker list; the !! holds because that LiveData starts with a value.
         */
        override suspend fun getStickers(): Result<List<MonopolySticker>> = liveStickers.value!!
        override fun getStickers(refresh: Boolean) = liveStickers
        override fun getBonusStickerProgress(): LiveData<MonopolyBonusStickersProgress> =
            MutableLiveData(MonopolyBonusStickersProgress.LimitReached)
        override suspend fun updateStickers() = Unit
        override suspend fun openSticker(stickerId: String) = error("not used")
        override suspend fun selectDeliverySticker(stickerId: String, orderId: Int) = error("not used")
        override fun getAvailablePrizes(): LiveData<Result<MonopolyPrizesDto>> = error("not used")
        override suspend fun selectPartnerPrize(prizeId: String, stickerId: String) = error("not used")
        override suspend fun deleteSticker(stickerId: String) = error("not used")
        override fun getSoundSetting(): MutableLiveData<Boolean> = error("not used")
        override fun getVibratorSetting(): MutableLiveData<Boolean> = error("not used")
        override suspend fun sendForm(id: String, request: MonopolyForm): Result<Unit> = error("not used")
        override suspend fun getForm(slug: String): Result<MonopolyFormResponse> = error("not used")
        override suspend fun sendFormFile(id: String, type: ImageType, uuid: String?, file: File, filename: String) =
            error("not used")
    }

    private class User(authorized: Boolean) : UserRepository {
        override val informer: LiveData<String> = MutableLiveData()
        override val isUserAuthorized: LiveData<Boolean> = MutableLiveData(authorized)
        override fun clearInformerData() = Unit
        override val isMigrationDoneLive: LiveData<Boolean> = MutableLiveData(true)
    }

    private fun sticker(id: String, collectionId: String, opened: Boolean, delivery: Int? = null) = MonopolySticker(
        id, opened, null, collectionId, null, null, null, null,
        MonopolySticker.Meta(null, null, null, null, null, null, delivery, null, null)
    )

    /**
     * Returns the first status as Success data. An Error emission fails with a ClassCastException,
     * and no emission within 250 rounds of 20 ms sleeps (about 5 s) ends in "no status emitted".
     */
    private fun statusOf(repository: MonopolyRepository, authorized: Boolean): MonopolyStatus {
        val live = GetMonopolyStatusUseCase(repository, IsUserAuthorizedUseCase(User(authorized)))(InvalidateParams(false))
        var value: Result<MonopolyStatus>? = null
        live.observeForever { value = it }
        // The config passes through a coroutine on a background dispatcher before it is combined.
        repeat(250) {
            // Runs the tasks queued on the main looper, so values posted from the background reach
            // the observer.
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) return (value as Result.Success).data
            Thread.sleep(20)
        }
        error("no status emitted")
    }

    @Test
    fun activeGameCountsClosedPrizeStickersAndUnchosenFood() {
        // Sticker 1 is a closed prize sticker and counts. Sticker 2 is closed, but its collection
        // is not in the content, so it does not count. Sticker 3 is opened food with no delivery
        // chosen and counts. Sticker 4 has delivery 1 and does not count. The result is Active(1,
        // 1, ...).
        val stickers = listOf(
            sticker("1", "street-1", opened = false),
            sticker("2", "other", opened = false),
            sticker("3", "food-1", opened = true),
            sticker("4", "food-1", opened = true, delivery = 1)
        )

        val status = statusOf(Game(MonopolyConfig.Status.ACTIVE, stickers), authorized = true)

        assertEquals(
            MonopolyStatus.Active(1, 1, "news", MonopolyBonusStickersProgress.LimitReached),
            status
        )
    }

    @Test
    fun prizeReceivingWithoutStickersIsInactive() {
        val status = statusOf(Game(MonopolyConfig.Status.PRIZES_RECEIVING, emptyList()), authorized = true)

        assertEquals(MonopolyStatus.Inactive(true), status)
    }

    @Test
    fun unauthorizedUserSeesOnlyTheNews() {
        val stickers = listOf(sticker("1", "street-1", opened = false))

        // The stickers are the same as in an active game, but signed out, the expected status
        // carries only the info text.
        val status = statusOf(Game(MonopolyConfig.Status.ACTIVE, stickers), authorized = false)

        assertEquals(MonopolyStatus.ActiveUnauthorized("news"), status)
    }

    @Test
    fun inactiveGamePastItsTeaserStartIsNotRefetchedAtOnce() {
        var invalidations = 0
        // Kotlin class delegation forwards every other member to a Game, and calls made through
        // the MonopolyRepository interface reach this counting override.
        val repository = object : MonopolyRepository by Game(MonopolyConfig.Status.INACTIVE, emptyList()) {
            override fun invalidateConfig() {
                invalidations++
            }
        }

        statusOf(repository, authorized = true)
        // Keeps pumping the looper for about 200 ms after the first status, so any delayed
        // invalidation gets a chance to run.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(0, invalidations)
    }
}
