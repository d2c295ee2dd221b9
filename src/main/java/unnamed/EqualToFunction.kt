/*
 * A predicate that compares its argument with the stored value using ==.
 */
package unnamed

class EqualToFunction(private val expected: Any?) : Function1<Any?, Boolean> {
    override operator fun invoke(p1: Any?): Boolean =
        p1 == expected
}
