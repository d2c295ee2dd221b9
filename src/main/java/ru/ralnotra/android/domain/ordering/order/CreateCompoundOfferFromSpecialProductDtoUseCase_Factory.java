/*
 * Supplies CreateCompoundOfferFromSpecialProductDtoUseCase objects. Their only dependency is a use
 * case that turns order product DTOs into compound products. get() pulls that dependency from the
 * stored provider and passes it through newInstance to the constructor.
 */
package ru.ralnotra.android.domain.ordering.order;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CreateCompoundOfferFromSpecialProductDtoUseCase_Factory implements Factory<CreateCompoundOfferFromSpecialProductDtoUseCase> {
  private final Provider<CreateCompoundProductFromOrderProductDtoUseCase> createCompoundProductProvider;

  public CreateCompoundOfferFromSpecialProductDtoUseCase_Factory(
      Provider<CreateCompoundProductFromOrderProductDtoUseCase> createCompoundProductProvider) {
    this.createCompoundProductProvider = createCompoundProductProvider;
  }

  @Override
  public CreateCompoundOfferFromSpecialProductDtoUseCase get() {
    // Each call builds a new offer use case. If the constructor stored a null provider, the
    // failure shows up here as a NullPointerException, not when the factory is built.
    return newInstance(createCompoundProductProvider.get());
  }

  public static CreateCompoundOfferFromSpecialProductDtoUseCase_Factory create(
      Provider<CreateCompoundProductFromOrderProductDtoUseCase> createCompoundProductProvider) {
    return new CreateCompoundOfferFromSpecialProductDtoUseCase_Factory(createCompoundProductProvider);
  }

  /**
   * Lets code that already holds the dependency build the use case without any provider.
   */
  public static CreateCompoundOfferFromSpecialProductDtoUseCase newInstance(
      CreateCompoundProductFromOrderProductDtoUseCase createCompoundProduct) {
    return new CreateCompoundOfferFromSpecialProductDtoUseCase(createCompoundProduct);
  }
}
