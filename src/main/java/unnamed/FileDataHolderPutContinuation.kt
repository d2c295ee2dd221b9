package unnamed

/**
 * Serializes [value] and writes it to the holder's file while holding the holder's mutex;
 * any failure is returned as a failed [Result].
 */
class FileDataHolderPutContinuation<T>(
    private val holder: FileDataHolder<T>,
    private val value: T
) : SuspendLambda2()  {

    override suspend fun run(): Result<Unit> = runCatching {
        // Serialization runs before lock(), so the mutex guards only the file write.
        val key = holder.serializer.serialize(value)
        val mutex = holder.mutex
        mutex.lock()
        try {
            FileTextWriter.write(holder.file, key)
        } finally {
            // Released in finally, so a failed write still unlocks.
            mutex.unlock(null)
        }
    }
}
