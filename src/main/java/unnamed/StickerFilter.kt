/*
 * A predicate that accepts an item only if it is a StickerInfoDto, ignoring its list and integer
 * arguments.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.StickerInfoDto

private val STICKERS_UPDATE_COMPARATOR: Function3<Any?, List<*>, Int, Boolean> =
    { sticker, _, _ -> sticker is StickerInfoDto }
