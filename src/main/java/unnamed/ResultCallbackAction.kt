/*
 * Zero-argument action that passes the message item's id to onResult.
 */
package unnamed

class ResultCallbackAction(
    private val onResult: (String) -> Unit,
    private val item: ChatItem.TextMessageItem
) : () -> Unit {
    override fun invoke() {
        onResult(item.id)
    }
}
