/*
 * Sends one message to several listeners, calling each in the order it was given.
 */
package unnamed

class CompositeHandler(vararg val handlers: ActionListener) : ActionListener {

    override fun handle(logicMessage: SelectionCursor) {
        handlers.forEach { it.handle(logicMessage) }
    }
}
