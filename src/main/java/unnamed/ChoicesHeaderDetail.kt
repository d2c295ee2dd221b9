/*
 * List detail for the header above a set of choices, keyed by a fixed id and compared by the
 * number of choices.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

class ChoicesHeaderDetail(
    val choicesNumber: Int
) : IDetail {

    /**
     * Every instance shares this id, so a list diff treats any two headers as the same item and
     * uses contentHash to spot a changed count.
     */
    override val id: Any
        get() = "ChoicesHeader"

    override val contentHash = choicesNumber.hashCode()

    override fun equals(other: Any?) = (other === this)
            || (other is ChoicesHeaderDetail
            && choicesNumber == other.choicesNumber)

    override fun hashCode() = choicesNumber.hashCode()

    override fun toString() = "ChoicesHeader(choicesNumber=$choicesNumber)"

}
