/*
 * Holds the raw limit and threshold that MonopolyStickersResponse turns into bonus sticker
 * progress.
 */
package ru.ralnotra.android.datasource.api.model.response

class MonopolyBonusStickerProgressDto(
    val limit: Int?,
    val threshold: Int?
)
