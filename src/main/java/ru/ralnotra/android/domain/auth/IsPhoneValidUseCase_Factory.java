/*
 * Hands Dagger IsPhoneValidUseCase objects that need no dependencies. The Reusable scope lets a
 * component cache and reuse an instance instead of calling get() on every request.
 */
package ru.ralnotra.android.domain.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class IsPhoneValidUseCase_Factory implements Factory<IsPhoneValidUseCase> {
  @Override
  public IsPhoneValidUseCase get() {
    return newInstance();
  }

  public static IsPhoneValidUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsPhoneValidUseCase newInstance() {
    return new IsPhoneValidUseCase();
  }

  /**
   * This holder class delays building the single stateless factory until create() first touches
   * it, and JVM class initialization ensures that happens only once.
   */
  private static final class InstanceHolder {
    private static final IsPhoneValidUseCase_Factory INSTANCE = new IsPhoneValidUseCase_Factory();
  }
}
