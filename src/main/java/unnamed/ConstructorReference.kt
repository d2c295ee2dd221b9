/*
 * Function object that returns a new ReferenceTarget on every invoke call.
 */
package unnamed

object ConstructorReference : () -> ReferenceTarget {
    override fun invoke(): ReferenceTarget {
        return ReferenceTarget()
    }
}
