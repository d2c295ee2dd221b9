/*
 * Pairs a DecryptedPair key and an optional TripleKey value with a timestamp. Two entries are
 * equal only when the key, the value and the exact timestamp all match. toString returns a random
 * UUID.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TimedEntry2 {
   public final DecryptedPair key;
   public final long timestamp;
   public final TripleKey value;

   public TimedEntry2(DecryptedPair key, TripleKey value, long timestamp) {
      this.key = key;
      this.value = value;
      this.timestamp = timestamp;
   }

   @Override
   public String toString() {
      return UUID.randomUUID().toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TimedEntry2)) {
         return false;
      } else {
         TimedEntry2 entry = (TimedEntry2) other;
         if (!Intrinsics.areEqual(this.key, entry.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.value, entry.value)) {
            return false;
         } else {
            return this.timestamp == entry.timestamp;
         }
      }
   }

   @Override
   public int hashCode() {
      // The key is hashed directly, so a null key makes hashCode throw NullPointerException even
      // though equals accepts it. A null value hashes as 0. The result is (keyHash * 31 +
      // valueHash) * 31 + Long.hashCode(timestamp); for example, key hash 1, a null value and
      // timestamp 5 give 966.
      int result = this.key.hashCode() * 31;
      TripleKey value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      result = (result + valueHash) * 31;
      return result + Long.hashCode(this.timestamp);
   }
}
