/*
 * Declares a lock and unlock pair; no reentrancy or pairing rules are defined here.
 */
package unnamed

interface Lockable {
    fun lock()
    fun unlock()
}
