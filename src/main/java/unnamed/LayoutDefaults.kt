/*
 * Holds DEFAULT_VALUE 0 and calls ConstraintsFactory.create(0, 0, 5) on initialization.
 */
package unnamed

object LayoutDefaults {
    @JvmField
    val DEFAULT_VALUE: Int

    init {
        DEFAULT_VALUE = 0
        ConstraintsFactory.create(0, 0, 5)
    }
}
