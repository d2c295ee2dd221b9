/*
 * Supplies CharityPostcardViewModel instances through one shared factory, because the view model
 * takes no dependencies.
 */
package ru.ralnotra.android.feature.charity.postcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CharityPostcardViewModel_Factory implements Factory<CharityPostcardViewModel> {
  @Override
  public CharityPostcardViewModel get() {
    return newInstance();
  }

  public static CharityPostcardViewModel_Factory create() {
    // Every create call returns the same factory, which the JVM builds once when InstanceHolder is
    // first accessed. get still constructs a new view model on each call.
    return InstanceHolder.INSTANCE;
  }

  public static CharityPostcardViewModel newInstance() {
    return new CharityPostcardViewModel();
  }

  private static final class InstanceHolder {
    private static final CharityPostcardViewModel_Factory INSTANCE = new CharityPostcardViewModel_Factory();
  }
}
