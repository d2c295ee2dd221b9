/*
 * AccountSelector value holding the SetEmail result of registration. Equality, hash and text
 * delegate to it.
 */
package ru.evtatia.sdk.auth.select;

import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationSuccess extends AccountSelector {
  public final SetEmail registrationProcess;

  public RegistrationSuccess(SetEmail setEmail) {
    this.registrationProcess = setEmail;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RegistrationSuccess)) {
      return false;
    }
    // The comparison is null-safe, so it works even when either side holds null.
    if (!Intrinsics.areEqual(this.registrationProcess, ((RegistrationSuccess) obj).registrationProcess)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing dereferences the field, so it requires a non-null value.
    return this.registrationProcess.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RegistrationSuccess(registrationProcess=");
    sb.append(this.registrationProcess);
    sb.append(")");
    return sb.toString();
  }
}
