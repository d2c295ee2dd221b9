package unnamed

/** Catch handler for the DataStore data flow: logs the error and emits null instead. */
class DataStoreCatchSuspend : suspend (DataCollector, Throwable) -> Unit {

    /**
     * Any Throwable ends up here, so collectors must accept null as a value.
     */
    override suspend fun invoke(collector: DataCollector, error: Throwable) {
        AppLogger.log("DataStore::getDataFlow catch error $error", null, 3, null, 10)
        collector.emit(null)
    }
}
