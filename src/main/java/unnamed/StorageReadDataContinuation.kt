/*
 * Suspends until producer.readData returns, then passes its result back unchanged.
 */
package unnamed

suspend fun StorageReadDataContinuation(producer: ResultProducer, flag: Boolean): Any? {
    return producer.readData()
}
