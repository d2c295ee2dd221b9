package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * This alias matches the one on SelectionStickerRequest.
 */
class StickerRequest(
    @Alias("sticker_id") private val stickerId: String
)
