/*
 * Toggle with an active check, an Int-taking setter and a Boolean-returning commit.
 */
package unnamed

interface Toggle {
    fun isActive(): Boolean
    fun setActive(value: Int)
    fun commit(): Boolean
}
