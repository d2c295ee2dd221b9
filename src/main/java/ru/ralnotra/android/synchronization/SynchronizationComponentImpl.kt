/*
 * Dagger generates this component from InternalModule. The builder binds the given repository
 * factory as an instance, so injected constructors in this graph, such as
 * SyncRepositoryProvider's, can take it.
 */
package ru.ralnotra.android.synchronization

import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [InternalModule::class]
)
interface SynchronizationComponentImpl : SynchronizationComponent {

    @Component.Builder
    interface Builder : SynchronizationComponent.Builder {

        @BindsInstance
        override fun repositoryFactory(
            factory: SyncRelatedProvider.Factory<SyncRepository<*>>
        ): SynchronizationComponent.Builder
    }
}
