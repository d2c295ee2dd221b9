/*
 * Supplies GetFirstCartItemEvent instances to Dagger, building each from the CartRepository that
 * the stored provider returns at the moment get() is called.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.cart.CartRepository;

/**
 * Factory implementation for {@link GetFirstCartItemEvent}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetFirstCartItemEvent_Factory implements Factory<GetFirstCartItemEvent> {
	private final Provider<CartRepository> cartRepositoryProvider;
	public GetFirstCartItemEvent_Factory(Provider<CartRepository> cartRepositoryProvider) {
		this.cartRepositoryProvider = cartRepositoryProvider;
	}

	/**
	 * A fresh GetFirstCartItemEvent per call; whether instances share one repository depends only
	 * on how the CartRepository binding is scoped.
	 */
	@Override
	public GetFirstCartItemEvent get() {
		return newInstance(cartRepositoryProvider.get());
	}

	public static GetFirstCartItemEvent_Factory create(
			Provider<CartRepository> cartRepositoryProvider) {
		return new GetFirstCartItemEvent_Factory(cartRepositoryProvider);
	}

	/**
	 * Direct construction path for callers already holding a CartRepository, skipping the
	 * provider.
	 */
	public static GetFirstCartItemEvent newInstance(CartRepository cartRepository) {
		return new GetFirstCartItemEvent(cartRepository);
	}
}
