/*
 * Dagger factory for ComposeViewModel. It has no dependencies, so each get() returns a new view
 * model built with no arguments.
 */
package ru.ralnotra.android.feature.compose.sample;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ComposeViewModel_Factory implements Factory<ComposeViewModel> {
  public ComposeViewModel_Factory() {
  }

  @Override
  public ComposeViewModel get() {
    // A new instance per call; nothing is kept between calls.
    return newInstance();
  }

  public static ComposeViewModel_Factory create() {
    return new ComposeViewModel_Factory();
  }

  public static ComposeViewModel newInstance() {
    return new ComposeViewModel();
  }
}
