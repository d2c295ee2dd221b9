/*
 * Checks how GetStreetCollectionsUseCase matches the user's stickers against prizes won by
 * collecting streets, in three cases: a full set, a partial set, and content with no such prize.
 * Game parses its prizes from JSON into MonopolyContentDto and serves the stickers through one
 * LiveData. collectionsOf observes the use case and pumps the main looper until a Result arrives,
 * then returns that Success or Error as is.
 */
package ru.ralnotra.android.domain.monopoly

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.ralnotra.android.common.model.ConflictFailure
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

@RunWith(RobolectricTestRunner::class)
class GetStreetCollectionsUseCaseTest {

    /** The game's content (a car won by collecting two streets) and the user's stickers. */
    private class Game(stickers: List<MonopolySticker>, prizesJson: String = PRIZES) : MonopolyRepository {
        /**
         * Wraps the prize array in an object so that Gson fills MonopolyContentDto.prizes; a test
         * can swap the array through prizesJson.
         */
        private val content = Gson().fromJson("""{"prizes":$prizesJson}""", MonopolyContentDto::class.java)
        private val liveStickers = MutableLiveData<Result<List<MonopolySticker>>>(Result.Success(stickers))

        override fun getMonopolyContent(refresh: Boolean): LiveData<MonopolyContentDto> = MutableLiveData(content)
        override fun getStickers(refresh: Boolean) = liveStickers
        /**
         * Config, info and bonus progress throw when called, so the use case has to build
         * collections from content and stickers alone.
         */
        override fun getConfig(refresh: Boolean): LiveData<Result<TimeBasedData<MonopolyConfig>>> = error("not used")
        override fun invalidateConfig() = Unit
        override suspend fun getMonopolyContent(): Result<MonopolyContentDto> = Result.Success(content)
        override fun getInfo(): LiveData<String?> = error("not used")
        override suspend fun getStickers(): Result<List<MonopolySticker>> = liveStickers.value!!
        override fun getBonusStickerProgress(): LiveData<MonopolyBonusStickersProgress> = error("not used")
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

        companion object {
            // The car prize has get_by_collection set and lists the streets red and blue by prize
            // id; each street prize maps to the collection_id that its stickers carry.
            const val PRIZES = """[
                {"id":"car","collection_id":"car-set","type":"major","get_by_collection":true,
                 "streets":[{"id":"red"},{"id":"blue"}]},
                {"id":"red","collection_id":"red-street","type":"street"},
                {"id":"blue","collection_id":"blue-street","type":"street"}
            ]"""
        }
    }

    /**
     * The id also fills two Long fields through toLong, so ids must be numeric strings or
     * construction throws NumberFormatException.
     */
    private fun sticker(id: String, collectionId: String, opened: Boolean, winner: Boolean = false, superPrize: Boolean = false) =
        MonopolySticker(
            id, opened, id.toLong(), collectionId, null, null, id.toLong(), null,
            MonopolySticker.Meta(null, null, null, winner, superPrize, null, null, null, null)
        )

    private fun collectionsOf(game: Game): Result<List<StreetCollection>> {
        val live = GetStreetCollectionsUseCase(game)()
        var value: Result<List<StreetCollection>>? = null
        live.observeForever { value = it }
        // The collections are built on a background dispatcher and posted back to the main thread.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // This is a non-local return from the inline repeat lambda: the first emission,
            // Success or Error, leaves collectionsOf at once. The 250 rounds of 20 ms give about 5
            // s before failing.
            value?.let { return it }
            Thread.sleep(20)
        }
        error("no collections emitted")
    }

    @Test
    fun bothStreetsOpenedCompleteTheCollectionAndNameTheWinner() {
        val winner = sticker("2", "blue-street", opened = true, winner = true)
        // Sticker 3 is a second red-street sticker, but it is still closed, so it must not add to
        // red's count.
        val game = Game(listOf(sticker("1", "red-street", opened = true), winner, sticker("3", "red-street", opened = false)))

        val collection = (collectionsOf(game) as Result.Success).data.single()

        assertEquals("car", collection.majorPrize.id)
        assertTrue(collection.fullCollection)
        // Red counts only its opened sticker and blue counts its one, so both counts are 1.
        assertEquals(listOf(1, 1), collection.streets.values.toList())
        // Once the set is complete, only the opened sticker flagged as winner is listed.
        assertEquals(listOf(winner), collection.winningStickers)
        assertFalse(collection.superprizeParticipation)
    }

    @Test
    fun aMissingStreetLeavesTheCollectionOpenAndInTheSuperPrizeDraw() {
        // A single opened red sticker is flagged as both winner and super prize, and blue is
        // missing.
        val game = Game(listOf(sticker("1", "red-street", opened = true, winner = true, superPrize = true)))

        val collection = (collectionsOf(game) as Result.Success).data.single()

        assertFalse(collection.fullCollection)
        // One of the car's two streets is covered: 1 / 2 = 0.5.
        assertEquals(0.5f, collection.collectionProgress)
        // While the set is incomplete, the winner flag alone does not make a winning sticker, yet
        // the super prize flag still counts.
        assertTrue(collection.winningStickers.isEmpty())
        assertTrue(collection.superprizeParticipation)
    }

    @Test
    fun noPrizeWonByCollectingIsAnEmptyResult() {
        // The only prize is a street with no collection_id and no get_by_collection, so there is
        // no major prize to group stickers under.
        val game = Game(listOf(sticker("1", "red-street", opened = true)), prizesJson = """[{"id":"red","type":"street"}]""")

        assertEquals(ConflictFailure.Empty, (collectionsOf(game) as Result.Error).failure)
    }
}
