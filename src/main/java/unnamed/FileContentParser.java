/*
 * Reads a JSON object holding a filename string and base64 contents into a FileContents value,
 * skipping unknown keys. It reports and returns null when either value is null or missing. The
 * same class also parses keys by delegating to Ed25519 proto deserialization, and carries two
 * string helpers.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonReader;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;

import java.io.IOException;

public final class FileContentParser implements JsonReading.ValueParser, KeyParser.KeyParsingFunction {
  @Override
  public Object parse(JsonReader jsonReader) throws IOException {
    String filename = null;
    byte[] contents = null;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String name = jsonReader.nextName();
      switch (name) {
        // A duplicate key overwrites the earlier value.
        case "filename" -> {
          filename = jsonReader.nextString();
          if (filename == null) {
            ParseErrors.report("Null filename");
            return null;
          }
        }
        case "contents" -> {
          String text = jsonReader.nextString();
          // Decoding uses the NO_WRAP flag, and malformed base64 makes Base64.decode throw
          // IllegalArgumentException, which propagates out of parse.
          contents = Base64.decode(text, Base64.NO_WRAP);
          if (contents == null) {
            ParseErrors.report("Null contents");
            return null;
          }
        }
        default -> jsonReader.skipValue();
      }
    }
    jsonReader.endObject();

    // Collects every missing name, so an object with neither key reports "Missing required
    // properties: filename contents".
    StringBuilder missing = new StringBuilder();
    if (filename == null) missing.append(" filename");
    if (contents == null) missing.append(" contents");
    if (!missing.isEmpty()) {
      CoroutineErrors.report("Missing required properties:" + missing);
      return null;
    }
    return new FileContents(filename, contents);
  }

  @Override
  public Key parseKey(Serialization proto, SecretKeyAccess access) {
    return Ed25519ProtoSerialization.d((ProtoKeySerialization) proto, access);
  }

  /**
   * Appends the number to the message; for example, fail(3, "bad index ") throws
   * IllegalStateException("bad index 3").
   */
  public static void fail(int value, String message) {
    String combined = message + value;
    throw new IllegalStateException(combined.toString());
  }

  /**
   * The boolean is appended as true or false between the second and third parts.
   */
  public static void appendAll(StringBuilder sb,
                               String part1, String part2,
                               boolean flag, String part3) {
    sb.append(part1);
    sb.append(part2);
    sb.append(flag);
    sb.append(part3);
  }
}
