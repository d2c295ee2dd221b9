/*
 * Creates GetFileNameUseCase objects from an Android Context. create stores the Context provider,
 * and each get resolves it and constructs a fresh use case through newInstance.
 */
package ru.ralnotra.domain.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFileNameUseCase_Factory implements Factory<GetFileNameUseCase> {
  private final Provider<Context> contextProvider;

  public GetFileNameUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetFileNameUseCase get() {
    // A new GetFileNameUseCase is built on every call, and this class keeps no instance of its
    // own, so any reuse must be arranged by whoever holds this factory.
    return newInstance(contextProvider.get());
  }

  public static GetFileNameUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetFileNameUseCase_Factory(contextProvider);
  }

  public static GetFileNameUseCase newInstance(Context context) {
    return new GetFileNameUseCase(context);
  }
}
