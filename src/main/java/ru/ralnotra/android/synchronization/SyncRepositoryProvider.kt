/*
 * Casts the results of BaseRelatedProvider's keyed cache to repositories typed by the requested
 * model class. The injected factory builds a repository whenever no fitting one is cached.
 */
package ru.ralnotra.android.synchronization

import javax.inject.Inject
import ru.ralnotra.android.synchronization.related.BaseRelatedProvider

class SyncRepositoryProvider @Inject constructor(
    factory: SyncRelatedProvider.Factory<SyncRepository<*>>
) : BaseRelatedProvider<SyncModel, SyncRepository<*>>(factory), SyncRelatedProvider<SyncRepository<*>> {

    @Suppress("UNCHECKED_CAST")
    override fun <M : SyncModel> get(toClass: Class<M>): SyncRepository<M> {
        return super.get(toClass) as SyncRepository<M>
    }

    @Suppress("UNCHECKED_CAST")
    override fun <M : SyncModel> get(key: String, toClass: Class<M>): SyncRepository<M> {
        return super.get(key, toClass) as SyncRepository<M>
    }
}
