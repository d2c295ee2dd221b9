/*
 * Exposes one shared AndroidContentDataType through the nested Holder companion.
 */
package unnamed

interface Defaults {
    class Holder {
        companion object {
            val defaults = AndroidContentDataType(0);
        }
    }
}
