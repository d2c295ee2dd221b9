/*
 * Stores the result of dataStore.g in dataHolder, then sets versionHolder from the version of
 * dataStore.e. On WrappedIoException it sets versionHolder from dataStore.h, using whatever
 * dataHolder holds.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ReadVersionContinuation(
    private val dataHolder: Ref.ObjectRef<Any?>,
    private val dataStore: DataStoreImpl<Any?>,
    private val versionHolder: IntHolder
) {

    suspend operator fun invoke() {
        try {
            val data = dataStore.g()
            dataHolder.element = data
            val preferences = dataStore.e()
            versionHolder.value = preferences.getVersion().toInt()
        } catch (ex: WrappedIoException) {
            val preferences: Any? = dataHolder.element
            versionHolder.value =
                dataStore.h(preferences, true).toInt()
        }
    }
}
