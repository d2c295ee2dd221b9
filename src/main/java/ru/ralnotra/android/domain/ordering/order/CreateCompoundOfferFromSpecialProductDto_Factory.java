/*
 * Supplies CreateCompoundOfferFromSpecialProductDto objects, whose only dependency is a
 * CreateCompoundProductFromOrderProductDto. That dependency has its own factory in this package,
 * which takes the prices and complex-products use cases.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateCompoundOfferFromSpecialProductDto_Factory implements Factory<CreateCompoundOfferFromSpecialProductDto> {
  private final Provider<CreateCompoundProductFromOrderProductDto> createCompoundProductProvider;

  public CreateCompoundOfferFromSpecialProductDto_Factory(
      Provider<CreateCompoundProductFromOrderProductDto> createCompoundProductProvider) {
    this.createCompoundProductProvider = createCompoundProductProvider;
  }

  @Override
  public CreateCompoundOfferFromSpecialProductDto get() {
    // The nested dependency is fetched when get() is called, so each new offer builder receives
    // whatever instance the provider hands out at that moment.
    return newInstance(createCompoundProductProvider.get());
  }

  public static CreateCompoundOfferFromSpecialProductDto_Factory create(
      Provider<CreateCompoundProductFromOrderProductDto> createCompoundProductProvider) {
    return new CreateCompoundOfferFromSpecialProductDto_Factory(createCompoundProductProvider);
  }

  public static CreateCompoundOfferFromSpecialProductDto newInstance(
      CreateCompoundProductFromOrderProductDto createCompoundProduct) {
    return new CreateCompoundOfferFromSpecialProductDto(createCompoundProduct);
  }
}
