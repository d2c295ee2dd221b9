/*
 * Resource-closing source that produces a result from a storage read continuation.
 */
package unnamed

internal interface ResultProducer<out T> : ResourceCloser2 {

    /**
     * Возвращает полученный результат.
     */
    fun produce(proxy: StorageReadDataContinuation): T

}
