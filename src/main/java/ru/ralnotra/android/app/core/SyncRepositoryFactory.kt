/*
 * Builds the SyncRepository for a requested SyncModel class from an injected map of providers
 * keyed by model class. create picks a provider, fails with a binding hint if none fits, and wraps
 * provider failures in RuntimeException.
 */
package ru.ralnotra.android.app.core

import javax.inject.Inject
import javax.inject.Provider

import ru.ralnotra.android.synchronization.SyncModel
import ru.ralnotra.android.synchronization.SyncRelatedProvider
import ru.ralnotra.android.synchronization.SyncRepository

class SyncRepositoryFactory @Inject constructor(
    private val creators: MutableMap<Class<out SyncModel>, @JvmSuppressWildcards Provider<SyncRepository<*>>>
) : SyncRelatedProvider.Factory<SyncRepository<*>> {

    override fun <T : SyncModel> create(toClass: Class<T>): SyncRepository<*> {
        // A key matches if it is toClass or a subclass of it, so requesting a supertype returns
        // the first matching subtype entry in map iteration order.
        val creator = creators.entries
            .firstOrNull { toClass.isAssignableFrom(it.key) }?.value
        requireNotNull(creator) {
            "Must bind implementation of SyncRepository<${toClass.simpleName}> " +
                    "into map using @SyncModelKey(${toClass.simpleName}::class)."
        }
        return try {
            creator.get()
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }
    }

}
