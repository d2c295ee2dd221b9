/*
 * Either a sticker to show, or Empty when there is none.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.StickerInfoDto

sealed class StickerState {
    class Content(val sticker: StickerInfoDto) : StickerState()
    object Empty : StickerState()
}
