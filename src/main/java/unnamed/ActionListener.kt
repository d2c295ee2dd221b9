/*
 * Declares one callback that receives a SelectionCursor event to handle.
 */
package unnamed

interface ActionListener {

    fun handle(event: SelectionCursor)
}
