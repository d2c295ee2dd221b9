/*
 * Assembles the synchronization component from one required input, a SyncRelatedProvider.Factory
 * of SyncRepository. build() chains it into a SyncRepositoryProvider, then a SynchronizerImpl,
 * which synchronizer() exposes as a Synchronizer. The SynchronizerImpl is cached with SingleCheck,
 * so repeated synchronizer() calls on one component normally return the first instance built.
 */
package ru.ralnotra.android.synchronization;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSynchronizationComponentImpl {
  private DaggerSynchronizationComponentImpl() {
  }

  public static SynchronizationComponentImpl.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SynchronizationComponentImpl.Builder {
    private SyncRelatedProvider.Factory<SyncRepository<?>> repositoryFactory;

    @Override
    public Builder repositoryFactory(SyncRelatedProvider.Factory<SyncRepository<?>> repositoryFactory) {
      // A null factory is rejected here with NullPointerException.
      this.repositoryFactory = Preconditions.checkNotNull(repositoryFactory);
      return this;
    }

    @Override
    public SynchronizationComponentImpl build() {
      // Throws IllegalStateException if repositoryFactory(...) was never called.
      Preconditions.checkBuilderRequirement(repositoryFactory, SyncRelatedProvider.Factory.class);
      return new SynchronizationComponentImplImpl(repositoryFactory);
    }
  }

  private static final class SynchronizationComponentImplImpl implements SynchronizationComponentImpl {
    private final SynchronizationComponentImplImpl synchronizationComponentImplImpl = this;

    private Provider<SyncRelatedProvider.Factory<SyncRepository<?>>> repositoryFactoryProvider;

    private Provider<SyncRepositoryProvider> syncRepositoryProvider;

    private Provider<SynchronizerImpl> synchronizerImplProvider;

    private Provider<Synchronizer> bindSynchronizerProvider;

    private SynchronizationComponentImplImpl(
        SyncRelatedProvider.Factory<SyncRepository<?>> repositoryFactoryParam) {

      initialize(repositoryFactoryParam);

    }

    private void initialize(
        final SyncRelatedProvider.Factory<SyncRepository<?>> repositoryFactoryParam) {
      this.repositoryFactoryProvider = InstanceFactory.create(repositoryFactoryParam);
      // This step is uncached; a SyncRepositoryProvider is built only when the SingleCheck below
      // builds its SynchronizerImpl.
      this.syncRepositoryProvider = SyncRepositoryProvider_Factory.create(repositoryFactoryProvider);
      this.synchronizerImplProvider = SynchronizerImpl_Factory.create((Provider) syncRepositoryProvider);
      // SingleCheck caches without locking, so two threads making the first call together may each
      // build a SynchronizerImpl; later calls return the stored one.
      this.bindSynchronizerProvider = SingleCheck.provider((Provider) synchronizerImplProvider);
    }

    @Override
    public Synchronizer synchronizer() {
      return bindSynchronizerProvider.get();
    }
  }
}
