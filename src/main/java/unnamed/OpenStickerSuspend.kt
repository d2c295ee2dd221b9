/*
 * Requests a sticker by vuid through the repository api.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.request.StickerRequest

suspend fun MonopolyRepositoryImpl.openSticker(vuid: String) =
        api.getSticker(StickerRequest(vuid))
