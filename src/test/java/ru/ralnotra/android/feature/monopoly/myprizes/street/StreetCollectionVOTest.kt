/*
 * Checks StreetCollection.toStreetCollectionVO. Each winning sticker that has a claim id becomes a
 * claim on the collection's major prize and keeps the sticker's own collection id. A sticker
 * without a claim id is left out.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize
import ru.ralnotra.android.domain.monopoly.StreetCollection

class StreetCollectionVOTest {

    /**
     * Gson builds MonopolyPrize from JSON, which only needs the id and name fields filled.
     */
    private val car = Gson().fromJson("""{"id":"car","name":"Car"}""", MonopolyPrize::class.java)
    private val red = Gson().fromJson("""{"id":"red","name":"Red street"}""", MonopolyPrize::class.java)

    /**
     * The id is parsed with toLong in two places, so it must be numeric. The Meta text "blurred
     * photo" is what shows up later as rejectionNote.
     */
    private fun winner(id: String, collectionId: String?, claimId: String?, status: MonopolySticker.ClaimStatus?) =
        MonopolySticker(
            id, true, id.toLong(), collectionId, null, claimId, id.toLong(), status,
            MonopolySticker.Meta(null, null, null, true, null, null, null, null, "blurred photo")
        )

    /**
     * Every collection here has the same major prize "car", one red street counted once, and
     * fullCollection set to true.
     */
    private fun collectionOf(vararg stickers: MonopolySticker) = StreetCollection(
        majorPrize = car,
        streets = mapOf(red to 1),
        winningStickers = stickers.toList(),
        superprizeParticipation = false,
        fullCollection = true
    )

    @Test
    fun `a winning sticker becomes a claim on the major prize with its own collection id`() {
        val vo = collectionOf(winner("1", "car-set-7", "claim-1", MonopolySticker.ClaimStatus.IN_REVIEW))
            .toStreetCollectionVO()!!

        val claim = vo.winningStickers.single()
        // prizeId comes from the collection's major prize, not from the sticker.
        assertEquals("car", claim.prizeId)
        // The collection id is the sticker's own "car-set-7", not anything taken from the prize.
        assertEquals("car-set-7", claim.collectionId)
        assertEquals("claim-1", claim.claimId)
        // Only a rejected or invalid claim carries the note.
        assertNull(claim.rejectionNote)
    }

    @Test
    fun `a rejected claim keeps its note and a sticker without a claim is dropped`() {
        val vo = collectionOf(
            winner("1", "car-set-7", "claim-1", MonopolySticker.ClaimStatus.REJECTED),
            winner("2", "car-set-8", null, MonopolySticker.ClaimStatus.REJECTED)
        ).toStreetCollectionVO()!!

        // Both stickers are REJECTED, yet only one note comes out, which shows that sticker "2"
        // with its null claim id was dropped.
        assertEquals(listOf("blurred photo"), vo.winningStickers.map { it.rejectionNote })
    }
}
