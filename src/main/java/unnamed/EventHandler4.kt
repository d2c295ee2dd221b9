/*
 * Extends ModifierHolder with a single callback that receives an EventPayload.
 */
package unnamed

interface EventHandler4 : ModifierHolder {
    fun handleEvent(event: EventPayload)
}
