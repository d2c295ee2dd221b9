/*
 * SelectAction value carrying a failure, with equality, hash and text delegated to it.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.model.Failure;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFailure extends SelectAction {
  public final Failure failure;

  public ShowFailure(Failure failure) {
    this.failure = failure;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ShowFailure)) {
      return false;
    }
    // The comparison is null-safe.
    if (!Intrinsics.areEqual(this.failure, ((ShowFailure) obj).failure)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing needs a non-null failure because it is dereferenced here.
    return this.failure.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ShowFailure(failure=");
    sb.append(this.failure);
    sb.append(")");
    return sb.toString();
  }
}
