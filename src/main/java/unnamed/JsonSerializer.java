/*
 * Serializes an object to a JSON string using the encoders, encoder factories, fallback encoder
 * and null-handling flag held by a JsonSerializer2 configuration.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public final class JsonSerializer {
   public final Object options;

   public JsonSerializer(AdventRepository repository) {
      this.options = repository;
   }

   public String serialize(Object value) {
      StringWriter writer = new StringWriter();

      try {
         JsonSerializer2 config;
         // A new encoder context is built per call, so no encoding state is shared between calls.
         JsonDataEncoderContext context = new JsonDataEncoderContext(writer, (config = (JsonSerializer2)this.options).valueEncoders, config.valueEncoderFactories, config.fallbackEncoder, config.ignoreNullValues);
         context.encodeValue(value);
         context.finish();
         // Flushing pushes any buffered output into the StringWriter before it is read.
         context.jsonWriter.flush();
      } catch (IOException e) {
         // Writing into a StringWriter does not fail
      }

      return writer.toString();
   }

   public JsonSerializer(JsonSerializer2 options) {
      this.options = options;
   }
}
