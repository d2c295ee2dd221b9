/*
 * Contract of three calls that take no arguments and return nothing.
 */
package unnamed

interface StateController {
    fun start2()
    fun stop2()
    fun reset()
}
