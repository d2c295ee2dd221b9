/*
 * Single-method interface answering a yes/no check, with a shared DEFAULT instance.
 */
package unnamed

fun interface ConditionCheck {

    /**
     * Checks the condition.
     */
    fun isMet(): Boolean

    companion object {

        @JvmField
        val DEFAULT: DefaultConditionCheck = DefaultConditionCheck()
    }
}
