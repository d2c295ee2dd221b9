/*
 * Supplies GetChoiceProducts instances to Dagger, each built from one ProductRepository taken from
 * the stored provider on every get() call.
 */
package ru.ralnotra.android.domain.ordering;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.catalog.ProductRepository;

/**
 * Factory implementation for {@link GetChoiceProducts}.
 */
@DaggerGenerated
@QualifierMetadata({
	"ru.ralnotra.android.common.di.annotation.Ordering"
})
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class GetChoiceProducts_Factory implements Factory<GetChoiceProducts> {
	// The Ordering qualifier recorded in @QualifierMetadata means this provider stands for the
	// ProductRepository bound under that qualifier, not an unqualified one.
	private final Provider<ProductRepository> productsRepositoryProvider;
	public GetChoiceProducts_Factory(Provider<ProductRepository> productsRepositoryProvider) {
		this.productsRepositoryProvider = productsRepositoryProvider;
	}

	// Returns a new GetChoiceProducts on each call, because newInstance always uses new.
	@Override
	public GetChoiceProducts get() {
		return newInstance(productsRepositoryProvider.get());
	}

	public static GetChoiceProducts_Factory create(
			Provider<ProductRepository> productsRepositoryProvider) {
		return new GetChoiceProducts_Factory(productsRepositoryProvider);
	}

	public static GetChoiceProducts newInstance(ProductRepository productsRepository) {
		return new GetChoiceProducts(productsRepository);
	}
}
