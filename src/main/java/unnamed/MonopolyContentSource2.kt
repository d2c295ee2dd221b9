/*
 * Wraps a monopoly content DTO as a SizeProvider whose packed size is always 0.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

class MonopolyContentSource2(val monopolyContent: MonopolyContentDto) : SizeProvider {

	override val packedSize get() = 0L
}
