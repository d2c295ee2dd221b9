/*
 * Supplies GetOrderingAwardsRaw instances to Dagger from a single OrderingRepository provider,
 * resolved anew on every get() call.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory implementation for {@link GetOrderingAwardsRaw}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetOrderingAwardsRaw_Factory implements Factory<GetOrderingAwardsRaw> {
	/**
	 * Same OrderingRepository type that GetOrderingAwards_Factory also takes; sharing one
	 * repository across both depends on the binding's scope.
	 */
	private final Provider<OrderingRepository> orderingRepositoryProvider;
	public GetOrderingAwardsRaw_Factory(Provider<OrderingRepository> orderingRepositoryProvider) {
		this.orderingRepositoryProvider = orderingRepositoryProvider;
	}

	/**
	 * Each call builds a distinct GetOrderingAwardsRaw through newInstance.
	 */
	@Override
	public GetOrderingAwardsRaw get() {
		return newInstance(orderingRepositoryProvider.get());
	}

	public static GetOrderingAwardsRaw_Factory create(
			Provider<OrderingRepository> orderingRepositoryProvider) {
		return new GetOrderingAwardsRaw_Factory(orderingRepositoryProvider);
	}

	/**
	 * Direct construction path that skips the provider and forwards the repository unchanged.
	 */
	public static GetOrderingAwardsRaw newInstance(OrderingRepository orderingRepository) {
		return new GetOrderingAwardsRaw(orderingRepository);
	}
}
