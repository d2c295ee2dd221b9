package unnamed

import kotlin.jvm.internal.Lambda
internal class DataStoreCreator(private val dataStore: DataStoreImpl<Any?>) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val storage = dataStore.context
        val file = storage.path.value.toString()

        // The file path is registered under a shared lock, so two stores on one file are rejected
        // with IllegalStateException.
        synchronized(StorageContext.LOCK) {
            val files = StorageContext.files
            check(!files.contains(file)) {
                "There are multiple DataStores active for the same file: $file. " +
                        "You should either maintain your DataStore as a singleton or confirm " +
                        "that there is no two DataStore's active on the same file (by " +
                        "confirming that the scope is cancelled)."
            }

            // The path stays registered after this returns; another call for the same file throws
            // until it is removed.
            files.add(file)
        }

        return Store(
            scope = storage.scope,
            path = storage.path.value,
            serializer = storage.serializer,
            coordinator = storage.createStore(storage.path.value, storage.scope),
            onComplete = StorageCloseAction(storage, 0)
        )
    }
}
