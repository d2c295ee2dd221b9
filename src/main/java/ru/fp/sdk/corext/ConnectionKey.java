/*
 * Immutable key made of a code, host, path, port and token, compared field by field. Host, path
 * and token may be null. toString returns a random UUID rather than the fields.
 */
package ru.fp.sdk.corext;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscUtils;

public final class ConnectionKey implements MarkerInterface {
   public final int code;
   public final String host;
   public final String path;
   public final int port;
   public final String token;

   /**
    * Arguments come in the order code, port, host, path, token, which is not the field order.
    */
   public ConnectionKey(int code, int port, String host, String path, String token) {
      this.code = code;
      this.host = host;
      this.path = path;
      this.port = port;
      this.token = token;
   }

   @Override
   public String toString() {
      return UUID.randomUUID().toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConnectionKey)) {
         return false;
      } else {
         ConnectionKey key = (ConnectionKey) other;
         if (this.code != key.code) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, key.host)) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, key.path)) {
            return false;
         } else if (this.port != key.port) {
            return false;
         } else {
            return Intrinsics.areEqual(this.token, key.token);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from code * 31, then adds the host hash (0 when null) and multiplies by 31, then
      // does the same with the path hash.
      int result = Integer.hashCode(this.code) * 31;
      String host = this.host;
      int tokenHash = 0;
      int partial;
      if (host == null) {
         partial = 0;
      } else {
         partial = host.hashCode();
      }

      partial = (result + partial) * 31;
      String path = this.path;
      // tokenHash is still 0 at this point, so reusing it here makes a null path contribute 0.
      result = tokenHash;
      if (path != null) {
         result = path.hashCode();
      }

      result = (partial + result) * 31;
      // The port is mixed in through MiscUtils.combineHashes, and the token's hash (0 when null)
      // is added last.
      result = MiscUtils.combineHashes(this.port, result);
      String token = this.token;
      if (token != null) {
         tokenHash = token.hashCode();
      }

      return result + tokenHash;
   }
}
