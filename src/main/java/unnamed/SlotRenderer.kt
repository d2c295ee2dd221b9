/*
 * Callback that renders an integer value into a slot holder.
 */
package unnamed

interface SlotRenderer {

    fun render(holder: SlotHolder, value: Int)
}
