/*
 * Body that records a sticker choice, sending the sticker id as sticker_id and the Int selection
 * as chosen.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class SelectionStickerRequest(
    @SerializedName("sticker_id") private val stickerId: String,
    @SerializedName("chosen") private val selection: Int,
)
