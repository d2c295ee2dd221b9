/*
 * Exposes a nullable Boolean; the nested object always reports null.
 */
package unnamed

interface BooleanProvider2 {
    val value: Boolean?

    object NullBooleanProvider : BooleanProvider2 {
        override val value: Boolean?
            get() = null
    }
}
