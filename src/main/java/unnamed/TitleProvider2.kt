/*
 * Extends DelayScheduler with a getTitle method that returns a String.
 */
package unnamed

interface TitleProvider2 : DelayScheduler {
    fun getTitle(): String
}
