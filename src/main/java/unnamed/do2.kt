/*
 * Zero-argument action that calls the stored callback with its captured text message item.
 */
package unnamed

class ArgumentInvoker(
    @JvmField val callback: Function1<ChatItem.TextMessageItem, Unit>,
    @JvmField val argument: ChatItem.TextMessageItem
) : Function0<Unit> {
    override fun invoke() = callback(argument)
}
