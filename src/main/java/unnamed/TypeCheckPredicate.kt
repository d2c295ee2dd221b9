/*
 * A three-argument predicate that uses only its first argument. Kind 0 tests for ChapterSectionV0;
 * any other kind tests for StartDataItem.MonopolyStart.
 */
package unnamed

class TypeCheckPredicate(private val kind: Int) : Function3<Any?, MutableList<Any?>, Int, Boolean> {
    override operator fun invoke(
        p1: Any?,
        p2: MutableList<Any?>,
        p3: kotlin.Int
    ): Boolean = when (kind) {
        0 -> p1 is ChapterSectionV0
        else -> p1 is StartDataItem.MonopolyStart
    }
}
