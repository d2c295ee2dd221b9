/*
 * Creates TooltipDeliveryPreferences with a Context taken from a provider. The constructor or
 * create() only captures the provider, which is queried when get() runs. newInstance then performs
 * the plain constructor call.
 */
package ru.ralnotra.android.datasource.pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() call yields a separate TooltipDeliveryPreferences instance, with nothing
 * reused between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TooltipDeliveryPreferences_Factory implements Factory<TooltipDeliveryPreferences> {
  private final Provider<Context> contextProvider;

  public TooltipDeliveryPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TooltipDeliveryPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static TooltipDeliveryPreferences_Factory create(Provider<Context> contextProvider) {
    return new TooltipDeliveryPreferences_Factory(contextProvider);
  }

  public static TooltipDeliveryPreferences newInstance(Context context) {
    return new TooltipDeliveryPreferences(context);
  }
}
