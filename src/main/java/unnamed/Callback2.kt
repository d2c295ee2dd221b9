/*
 * Functional interface, so a lambda can stand in for run.
 */
package unnamed

fun interface Callback2 {
    fun run()
}
