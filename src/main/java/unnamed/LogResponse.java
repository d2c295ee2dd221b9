/*
 * Reads the wait time from a JSON response object into an immutable value with value equality and
 * hashing.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
   public final long nextRequestWaitMillis;

   public LogResponse(long nextRequestWaitMillis) {
      this.nextRequestWaitMillis = nextRequestWaitMillis;
   }

   public static LogResponse fromJson(BufferedReader reader) throws IOException {
      JsonReader jsonReader = new JsonReader(reader);

      try {
         jsonReader.beginObject();

         // Other keys are skipped, and parsing stops at the first nextRequestWaitMillis, so any
         // later keys are never read.
         while(jsonReader.hasNext()) {
            if (!jsonReader.nextName().equals("nextRequestWaitMillis")) {
               jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.STRING) {
               long waitMillis = Long.parseLong(jsonReader.nextString());
               return new LogResponse(waitMillis);
            } else {
               long waitMillis = jsonReader.nextLong();
               return new LogResponse(waitMillis);
            }
         }

         // Reached only when the object ends without the field.
         throw new IOException("Response is missing nextRequestWaitMillis field.");
      } finally {
         // Runs on every path and closes the JsonReader, which also closes the underlying reader.
         jsonReader.close();
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      boolean same = true;
      if (other != this) {
         if (other instanceof LogResponse) {
            long ownMillis = this.nextRequestWaitMillis;
            long otherMillis = ((LogResponse)other).nextRequestWaitMillis;
            if (ownMillis != otherMillis) {
               same = false;
            }

            return same;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      long millis = this.nextRequestWaitMillis;
      // Xors the two 32-bit halves together, then xors the result with 1000003; e.g. 5 gives 5 ^
      // 1000003 = 1000006.
      return (int)(millis >>> 32 ^ millis) ^ 1000003;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LogResponse{nextRequestWaitMillis=");
      builder.append(this.nextRequestWaitMillis);
      builder.append("}");
      return builder.toString();
   }
}
