/*
 * Holds an integer default of 0 and creates an InitialState(0) when the companion is first
 * initialized.
 */
package unnamed

class DefaultsHolder2 {
    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0

        init {
            InitialState(0)
        }
    }
}
