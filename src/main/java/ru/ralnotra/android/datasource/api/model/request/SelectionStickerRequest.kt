package ru.ralnotra.android.datasource.api.model.request

import unnamed.Alias

/**
 * The property named selection is annotated as "chosen".
 */
class SelectionStickerRequest(
    @Alias("sticker_id") private val stickerId: String,
    @Alias("chosen") private val selection: Int,
)
