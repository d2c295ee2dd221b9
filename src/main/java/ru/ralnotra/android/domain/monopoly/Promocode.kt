package ru.ralnotra.android.domain.monopoly

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.datasource.api.model.MonopolyPrize

data class Promocode(
    val id: String,
    val title: String,
    val text: String,
    val image: Image,
    val partnerImage: Image,
    val partnerName: String,
    /** Код партнёра из метаданных наклейки. */
    val promocode: String?,
    /** Ссылка партнёра из метаданных наклейки. */
    val partnerUrl: String?,
    /** Статус получения наклейки. */
    val status: MonopolySticker.ClaimStatus?
) {
    companion object {
        /**
         * Создаёт промокод только по данным приза, без данных наклейки.
         * В качестве идентификатора используется идентификатор партнёра приза.
         */
        fun create(prize: MonopolyPrize): Promocode? = with(prize) {
            // This overload keys the promocode by the prize's partner id, while the sticker
            // overload uses the prize's own id, so the two forms of one prize get different ids.
            val id = prizePartnerId ?: return null
            // Any missing required prize field returns null for the whole promocode instead of a
            // partial object.
            val title = name ?: return null
            val text = description ?: return null
            val image = imagesLarge ?: return null
            val partnerImage = logo ?: return null
            val partnerName = partnerName ?: return null
            // Without a sticker there is no partner code, partner link or claim status, so these
            // stay null.
            val promocode = null
            val partnerUrl = null
            return Promocode(id, title, text, image, partnerImage, partnerName, promocode, partnerUrl, null)
        }

        /**
         * Создаёт промокод по данным приза, дополняя его кодом, ссылкой партнёра
         * и статусом получения из наклейки.
         */
        fun create(prize: MonopolyPrize, sticker: MonopolySticker): Promocode? = with(prize) {
            // Here the prize id is used, unlike the partner id in the prize-only overload.
            val id = id ?: return null
            val title = name ?: return null
            val text = description ?: return null
            val image = imagesLarge ?: return null
            val partnerImage = logo ?: return null
            val partnerName = partnerName ?: return null
            // A sticker without metadata still yields a promocode, with a null code and link.
            val promocode = sticker.meta?.prizePartnerCode
            val partnerUrl = sticker.meta?.prizePartnerUrl
            val status = sticker.claimStatus
            return Promocode(id, title, text, image, partnerImage, partnerName, promocode, partnerUrl, status)
        }
    }
}
