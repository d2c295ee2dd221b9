/*
 * A singleton exposing one plain Any instance, created on first access.
 */
package unnamed

internal object LockHolder {
    val lock = Any()
}
