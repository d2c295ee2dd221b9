/*
 * Registers a timeout clause on a select. It is called with the packed timeout, a select cell and
 * a parameter it does not use. A timeout of zero or less completes the select at once with Unit.
 * Otherwise it schedules a DispatchRunnable2 with the context's timeout scheduler and keeps the
 * returned handle on the registration.
 */
package unnamed

class DelayRegisterFunction(
    arity: Int,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceAdapter(arity, ownerClass, name, signature, flags),
        Function3<Any?, Any?, Any?, Any?>
{
    override fun invoke(
        owner: Any?,
        select: Any?,
        param: Any?
    ): Any {
        val onTimeout = owner as PackedLong
        val selectCell = select as StateCell
        val timeMillis = onTimeout.packedValue
        // For example, 0 or -5 ms selects Unit immediately and schedules nothing.
        if (timeMillis <= 0L) {
            selectCell.setValue(Unit)
        } else {
            val action = DispatchRunnable2(selectCell, onTimeout)

            // The same cell must also be a SelectRegistration, or the cast throws.
            val registration = selectCell as SelectRegistration
            val context = registration.context
            registration.timeoutHandle = context.timeoutScheduler().scheduleTimeout(timeMillis, action, context)
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = DelayRegisterFunction(3, PackedLong::class.java, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0)
    }
}
