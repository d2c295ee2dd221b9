/*
 * Exposes the synchronizer. The builder must receive a repository factory before build creates the
 * component.
 */
package ru.ralnotra.android.synchronization

interface SynchronizationComponent {

    fun synchronizer(): Synchronizer

    interface Builder {

        fun repositoryFactory(factory: SyncRelatedProvider.Factory<SyncRepository<*>>): Builder

        fun build(): SynchronizationComponent
    }

    companion object
}
