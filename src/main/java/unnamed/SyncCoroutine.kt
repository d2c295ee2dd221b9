package unnamed

class SyncCoroutine(
    private val repository: BonusPaymentUpdater,
    private val phone: SyncTarget,
    private val callback: Context2
) {

    suspend fun run() {
        // The created flow is not collected here
        SuspendBlockFlow(SyncBlock(repository, phone, callback, null))
    }

}
