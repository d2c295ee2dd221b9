/*
 * Coroutine body that runs a transaction block inside a scope that must already carry a
 * transaction element. create stores the scope on a fresh copy. invokeSuspend checks the scope's
 * coroutine context for TransactionKey.INSTANCE, then calls block with itself as the continuation.
 * If the element is missing, it reports an illegal state through CoroutineErrors instead of
 * running block.
 */
package unnamed

@ac4(c = "androidx.room.RoomDatabaseKt__RoomDatabase_androidKt\$withTransactionContext\$transactionBlock\$1", f = "RoomDatabase.android.kt", l = [2058], m = "invokeSuspend")
class WithTransactionContextBlock(
    @JvmField val block: fx6<hx3<Any?>, Any?>,
    completion: hx3<in WithTransactionContextBlock>?
) : q7h(2, completion), tx6<Any?, Any?, Any?> {
    /**
     * 0 before the block starts. 1 while waiting on a suspended block, whose result is then
     * returned as is.
     */
    @JvmField
    var label: Int = 0

    /**
     * The n04 scope handed to create. Only its coroutine context is read.
     */
    @JvmField
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: hx3<*>): hx3<n8i> {
        val transactionBlock = WithTransactionContextBlock(this.block, completion as hx3<in WithTransactionContextBlock>)
        transactionBlock.scope = value
        return transactionBlock as hx3<n8i>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as n04, p2 as hx3<*>) as WithTransactionContextBlock).invokeSuspend(n8i.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                l8f.b(result)
                return result
            }
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        l8f.b(result)
        if ((this.scope as n04).coroutineContext.get(TransactionKey.INSTANCE) != null) {
            // label is set before calling block, so a later resume takes the label 1 path and
            // returns the block's result.
            this.label = 1
            val value = this.block.invoke(this)
            val coroutineSuspended = p04.COROUTINE_SUSPENDED
            if (value === coroutineSuspended) {
                return coroutineSuspended
            }
            return value
        }
        CoroutineErrors.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
        return null
    }
}
