/*
 * Supplies a ViewModelProvider.Factory for injection: each get() takes a map of string-keyed
 * ViewModel providers from creatorsProvider and passes it to the module's viewModelKeyedFactory
 * method, whose result is returned. The static viewModelKeyedFactory lets callers do the same with
 * a map already in hand.
 */
package ru.evtatia.sdk.two_fa.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelKeyedFactoryModule module;

  /**
   * Each map value is a Provider, so a ViewModel is only built when its entry is asked for.
   */
  private final Provider<Map<String, Provider<ViewModel>>> creatorsProvider;

  public ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(ViewModelKeyedFactoryModule module,
      Provider<Map<String, Provider<ViewModel>>> creatorsProvider) {
    this.module = module;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched on every call and nothing is cached, so each get() asks the module for a
    // new factory.
    return viewModelKeyedFactory(module, creatorsProvider.get());
  }

  public static ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory create(
      ViewModelKeyedFactoryModule module,
      Provider<Map<String, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(module, creatorsProvider);
  }

  public static ViewModelProvider.Factory viewModelKeyedFactory(
      ViewModelKeyedFactoryModule instance,
      Map<String, Provider<ViewModel>> creators) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.viewModelKeyedFactory(creators));
  }
}
