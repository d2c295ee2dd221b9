/*
 * Builds a LoyaltyWidgetViewCreator on demand. get() takes a Context from the stored provider and
 * passes it to newInstance, which calls the constructor. A new creator is made on every call,
 * using the Context the provider returns at that moment.
 */
package ru.ralnotra.android.feature.widget.loyalty;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyWidgetViewCreator_Factory implements Factory<LoyaltyWidgetViewCreator> {
  private final Provider<Context> contextProvider;

  public LoyaltyWidgetViewCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyWidgetViewCreator get() {
    // The provider is asked on each call, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static LoyaltyWidgetViewCreator_Factory create(Provider<Context> contextProvider) {
    return new LoyaltyWidgetViewCreator_Factory(contextProvider);
  }

  public static LoyaltyWidgetViewCreator newInstance(Context context) {
    return new LoyaltyWidgetViewCreator(context);
  }
}
