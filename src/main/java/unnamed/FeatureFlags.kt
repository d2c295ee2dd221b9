/*
 * Adds enabled and blocked status queries on top of ModifierHolder.
 */
package unnamed

interface FeatureFlags : ModifierHolder {

    fun isEnabled(): Boolean

    fun isBlocked(): Boolean
}
