/*
 * A feature flag that always reports disabled, and subclasses cannot override that.
 */
package unnamed

open class AlwaysFalseFlag : FeatureFlagBase() {
    final override val isEnabled: Boolean
        get() = false
}
