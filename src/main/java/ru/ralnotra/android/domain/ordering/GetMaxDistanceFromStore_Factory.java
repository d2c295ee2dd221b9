/*
 * Supplies GetMaxDistanceFromStore instances to Dagger, each built from the OrderingRepository the
 * stored provider returns when get() runs.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory implementation for {@link GetMaxDistanceFromStore}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetMaxDistanceFromStore_Factory implements Factory<GetMaxDistanceFromStore> {
	/**
	 * Holds the same OrderingRepository type that other factories in this package store as
	 * orderingRepositoryProvider.
	 */
	private final Provider<OrderingRepository> orderingRepoProvider;
	public GetMaxDistanceFromStore_Factory(Provider<OrderingRepository> orderingRepoProvider) {
		this.orderingRepoProvider = orderingRepoProvider;
	}

	/**
	 * Always creates a new GetMaxDistanceFromStore; whether the repository is shared depends on
	 * its binding's scope.
	 */
	@Override
	public GetMaxDistanceFromStore get() {
		return newInstance(orderingRepoProvider.get());
	}

	public static GetMaxDistanceFromStore_Factory create(
			Provider<OrderingRepository> orderingRepoProvider) {
		return new GetMaxDistanceFromStore_Factory(orderingRepoProvider);
	}

	public static GetMaxDistanceFromStore newInstance(OrderingRepository orderingRepo) {
		return new GetMaxDistanceFromStore(orderingRepo);
	}
}
