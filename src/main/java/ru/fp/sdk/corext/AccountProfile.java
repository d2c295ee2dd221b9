/*
 * Holds one account's contact details and a nullable verified flag as an immutable value. Equality
 * and hashing run over name, email, verified, phone, address and zip in that order, and any field
 * may be null. toString returns a fresh random UUID on each call, so its text never describes the
 * profile and two calls on one object differ.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class AccountProfile {
   public final String address;
   public final String email;
   public final String name;
   public final String phone;
   public final Boolean verified;
   public final String zip;

   /**
    * Parameter order (verified first, then name, email, phone, address, zip) differs from the
    * field order, so callers must pass arguments in this declared order.
    */
   public AccountProfile(Boolean verified, String name, String email, String phone, String address, String zip) {
      this.name = name;
      this.email = email;
      this.verified = verified;
      this.phone = phone;
      this.address = address;
      this.zip = zip;
   }

   @Override
   public String toString() {
      return UUID.randomUUID().toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountProfile)) {
         return false;
      } else {
         AccountProfile profile = (AccountProfile) other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
         // field matches only another null.
         if (!Intrinsics.areEqual(this.name, profile.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, profile.email)) {
            return false;
         } else if (!Intrinsics.areEqual(this.verified, profile.verified)) {
            return false;
         } else if (!Intrinsics.areEqual(this.phone, profile.phone)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address, profile.address)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.zip, profile.zip);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the six fields in the same order as equals, as h = h * 31 + fieldHash, with a null
      // field adding 0; for example, a profile with every field null hashes to 0.
      String text = this.name;
      int zipHash = 0;
      int current;
      if (text == null) {
         current = 0;
      } else {
         current = text.hashCode();
      }

      current *= 31;
      text = this.email;
      int next;
      if (text == null) {
         next = 0;
      } else {
         next = text.hashCode();
      }

      next = (current + next) * 31;
      Boolean verified = this.verified;
      if (verified == null) {
         current = 0;
      } else {
         current = verified.hashCode();
      }

      current = (next + current) * 31;
      text = this.phone;
      if (text == null) {
         next = 0;
      } else {
         next = text.hashCode();
      }

      next = (current + next) * 31;
      text = this.address;
      if (text == null) {
         current = 0;
      } else {
         current = text.hashCode();
      }

      current = (next + current) * 31;
      text = this.zip;
      if (text != null) {
         zipHash = text.hashCode();
      }

      return current + zipHash;
   }
}
