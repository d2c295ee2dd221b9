/*
 * When the holder's secondary slot is set, posts an ErrorDispatch with it and throwable through
 * CallbackResultHolder.postToMain; otherwise nothing happens.
 */
package unnamed

class ErrorReportingAction(
    holder: CallbackResultHolder<Any?>,
    val throwable: Throwable
) : Function1<TwoSlotHolder, Unit> {
    override fun invoke(cy: TwoSlotHolder) {
        cy.secondary?.let { it ->
            CallbackResultHolder.postToMain(ErrorDispatch(it, throwable))
        }
    }
}
