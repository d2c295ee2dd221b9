/*
 * Single-method interface for an action run by execute, with no arguments and no result.
 */
package unnamed

interface Executable2 {
    fun execute()
}
