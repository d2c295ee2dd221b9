/*
 * Orders StickerInfoDto by sort; compareValues places null sort values first.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.StickerInfoDto

class StickerDtoComparator : Comparator<StickerInfoDto> {
    override fun compare(first: StickerInfoDto, second: StickerInfoDto): Int {
        return compareValues(first.sort, second.sort)
    }
}
