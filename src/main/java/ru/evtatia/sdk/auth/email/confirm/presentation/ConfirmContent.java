/*
 * Immutable screen state for the confirm form, built by ContentStateMapper and handed to the
 * content composable through ScreenState. It carries the typed code, the email, the next resend
 * time, two UI flags and an optional failure text. Value equality, hashing and a labelled toString
 * make two states with the same fields interchangeable.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.account.model.ModelHashing;

import unnamed.BooleanHashing;
import unnamed.EqualityChecks;
import unnamed.HashCombiner;

public final class ConfirmContent implements ScreenState {
   public final String confirmCode;
   public final String email;
   public final OffsetDateTime nextAvailableFrom;
   /**
    * True only for a Valid code state. Invalid and Progress both map to false.
    */
   public final boolean isConfirmEnabled;
   /**
    * True only for a Progress code state, which also carries no failure.
    */
   public final boolean isProgress;
   public final boolean offersIsChecked;
   /**
    * Nullable. Null means no error message is shown.
    */
   public final String failure;

   public ConfirmContent(String confirmCode, String email, OffsetDateTime nextAvailableFrom, boolean isConfirmEnabled, boolean isProgress, boolean offersIsChecked, String failure) {
      this.confirmCode = confirmCode;
      this.email = email;
      this.nextAvailableFrom = nextAvailableFrom;
      this.isConfirmEnabled = isConfirmEnabled;
      this.isProgress = isProgress;
      this.offersIsChecked = offersIsChecked;
      this.failure = failure;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmContent)) {
         return false;
      } else {
         ConfirmContent that = (ConfirmContent)other;
         // areEqual treats two nulls as equal. email and nextAvailableFrom are compared with their
         // own equals instead.
         if (!Intrinsics.areEqual(this.confirmCode, that.confirmCode)) {
            return false;
         } else if (!this.email.equals(that.email)) {
            return false;
         } else if (!this.nextAvailableFrom.equals(that.nextAvailableFrom)) {
            return false;
         } else if (this.isConfirmEnabled != that.isConfirmEnabled) {
            return false;
         } else if (this.isProgress != that.isProgress) {
            return false;
         } else if (this.offersIsChecked != that.offersIsChecked) {
            return false;
         } else {
            return Intrinsics.areEqual(this.failure, that.failure);
         }
      }
   }

   @Override
   public String toString() {
      return "Content(confirmCode="
         + this.confirmCode
         + ", email="
         + this.email
         + ", nextAvailableFrom="
         + this.nextAvailableFrom
         + ", isConfirmEnabled="
         + this.isConfirmEnabled
         + ", isProgress="
         + this.isProgress
         + ", offersIsChecked="
         + this.offersIsChecked
         + ", failure="
         + this.failure
         + ")";
   }

   @Override
   public int hashCode() {
      // Folds the fields in turn with factor 31, starting from the confirm code and email and then
      // the date and three flags.
      int result = HashCombiner.withString(this.confirmCode.hashCode() * 31, 31, this.email);
      result = ModelHashing.combine(this.nextAvailableFrom, result, 31);
      result = BooleanHashing.combine(this.isConfirmEnabled, result, 31);
      result = BooleanHashing.combine(this.isProgress, result, 31);
      result = BooleanHashing.combine(this.offersIsChecked, result, 31);
      String failure = this.failure;
      // A null failure adds 0. For example, two states that differ only by failure null versus
      // non-null hash differently whenever the text's hashCode is non-zero.
      return result + (failure == null ? 0 : failure.hashCode());
   }
}
