/*
 * Body naming one sticker by its id, sent under the JSON key sticker_id.
 */
package ru.ralnotra.android.datasource.api.model.request

import com.google.gson.annotations.SerializedName

class StickerRequest(
    @SerializedName("sticker_id") private val stickerId: String
)
