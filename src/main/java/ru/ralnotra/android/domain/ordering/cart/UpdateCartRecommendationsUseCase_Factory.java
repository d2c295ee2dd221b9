/*
 * Supplies UpdateCartRecommendationsUseCase from three providers: a PersonalizationRepository, a
 * GetCartCompoundItemsUseCase from this package, and a GetFullRestaurantUseCase. As in the other
 * factories here, the constructor and create store the providers untouched. They are resolved only
 * inside get(), which passes the three values in that order to newInstance and on to the use case
 * constructor.
 */
package ru.ralnotra.android.domain.ordering.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.ralnotra.android.domain.personalization.PersonalizationRepository;
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UpdateCartRecommendationsUseCase_Factory implements Factory<UpdateCartRecommendationsUseCase> {
  // This is the factory's only repository dependency; the other two providers supply use cases.
  private final Provider<PersonalizationRepository> personalizationRepositoryProvider;

  private final Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider;

  private final Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider;

  public UpdateCartRecommendationsUseCase_Factory(
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    this.personalizationRepositoryProvider = personalizationRepositoryProvider;
    this.getCartCompoundItemsUseCaseProvider = getCartCompoundItemsUseCaseProvider;
    this.getFullRestaurantUseCaseProvider = getFullRestaurantUseCaseProvider;
  }

  @Override
  public UpdateCartRecommendationsUseCase get() {
    // Resolves personalization, then compound cart items, then the full restaurant. Each call
    // returns a new use case object, and a throwing provider stops the build before the later ones
    // are asked.
    return newInstance(personalizationRepositoryProvider.get(), getCartCompoundItemsUseCaseProvider.get(), getFullRestaurantUseCaseProvider.get());
  }

  public static UpdateCartRecommendationsUseCase_Factory create(
      Provider<PersonalizationRepository> personalizationRepositoryProvider,
      Provider<GetCartCompoundItemsUseCase> getCartCompoundItemsUseCaseProvider,
      Provider<GetFullRestaurantUseCase> getFullRestaurantUseCaseProvider) {
    return new UpdateCartRecommendationsUseCase_Factory(personalizationRepositoryProvider, getCartCompoundItemsUseCaseProvider, getFullRestaurantUseCaseProvider);
  }

  // For callers that already hold all three dependencies; it bypasses the providers and keeps the
  // constructor's parameter order.
  public static UpdateCartRecommendationsUseCase newInstance(
      PersonalizationRepository personalizationRepository,
      GetCartCompoundItemsUseCase getCartCompoundItemsUseCase,
      GetFullRestaurantUseCase getFullRestaurantUseCase) {
    return new UpdateCartRecommendationsUseCase(personalizationRepository, getCartCompoundItemsUseCase, getFullRestaurantUseCase);
  }
}
