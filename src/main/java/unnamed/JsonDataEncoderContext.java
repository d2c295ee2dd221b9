/*
 * Streams values as JSON through an Android JsonWriter that wraps the given Writer. encodeValue
 * picks a form by type, in this order: null, Number, arrays (byte arrays as Base64 text),
 * collections, maps with String keys, registered object encoders, registered typed encoders,
 * enums, and finally the fallback encoder. encodeField writes a property name and its value and
 * drops null fields when ignoreNullValues is set. The FieldDescriptor add overloads either go
 * through encodeField or write primitives directly. Encoders are handed this same context, so
 * nested values write into the same JsonWriter.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Encoder context that writes objects and values as JSON through a {@link JsonWriter}.
 */
public final class JsonDataEncoderContext implements FieldEncoderContext, ValueEncoderContext {

  /**
   * Built once in the constructor around the caller's Writer. Each beginObject or beginArray in
   * this class is paired with an end call, which keeps the nesting balanced.
   */
  public final JsonWriter jsonWriter;

  /**
   * Keyed by exact runtime class. When a match is found, the encoder's output is wrapped in a JSON
   * object.
   */
  public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
  /**
   * Also keyed by exact class, but consulted only when valueEncoders has no match. Its output is
   * written without surrounding braces.
   */
  public final Map<Class<?>, ValueWriter2<?>> typedEncoders;
  /**
   * Last resort for any value that no earlier branch of encodeValue handles; its output is wrapped
   * in a JSON object.
   */
  public final ObjectEncoder<Object> objectEncoder;
  /**
   * When true, a null field writes neither its name nor a value. When false, the field's name is
   * written followed by JSON null.
   */
  public final boolean ignoreNullValues;

  /**
   * Final and set to true in the constructor, so ensureActive never fails for a context built
   * here.
   */
  public final boolean active;

  @Override
  public final ValueEncoderContext add(String value) throws IOException {
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  /**
   * Branch order decides the outcome. Boxed numbers are caught before either registry, so they
   * never reach an encoder. The registries are checked before the enum branch, so a registered
   * encoder takes precedence over the default enum handling.
   */
  public final JsonDataEncoderContext encodeValue(Object obj) throws IOException {
    if (obj == null) {
      jsonWriter.nullValue();
      return this;
    }

    if (obj instanceof Number) {
      jsonWriter.value((Number) obj);
      return this;
    }

    Class<?> objClass = obj.getClass();
    if (objClass.isArray()) {
      if (obj instanceof byte[]) {
        byte[] bytes = (byte[]) obj;
        ensureActive();
        // NO_WRAP keeps the Base64 text on one line. For example, the bytes 1, 2, 3 become the
        // string "AQID".
        jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
        return this;
      } else {
        jsonWriter.beginArray();
        if (obj instanceof int[]) {
          for (int elem : (int[]) obj) {
            jsonWriter.value(elem);
          }
        } else if (obj instanceof long[]) {
          for (long elem : (long[]) obj) {
            ensureActive();
            jsonWriter.value(elem);
          }
        } else if (obj instanceof double[]) {
          for (double elem : (double[]) obj) {
            jsonWriter.value(elem);
          }
        } else if (obj instanceof boolean[]) {
          for (boolean elem : (boolean[]) obj) {
            jsonWriter.value(elem);
          }
        } else if (obj instanceof Number[]) {
          // Boxed numbers are passed back through encodeValue one at a time, so a null element
          // becomes JSON null rather than failing.
          for (Number elem : (Number[]) obj) {
            encodeValue(elem);
          }
        } else {
          for (Object elem : (Object[]) obj) {
            encodeValue(elem);
          }
        }
        jsonWriter.endArray();
        return this;
      }
    }

    // Each element is encoded recursively, in the collection's own iteration order.
    if (obj instanceof Collection) {
      Collection collection = (Collection) obj;
      jsonWriter.beginArray();
      for (Object elem : collection) {
        encodeValue(elem);
      }
      jsonWriter.endArray();
      return this;
    }

    if (obj instanceof Map) {
      Map map = (Map) obj;
      jsonWriter.beginObject();
      for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) map.entrySet()) {
        Object key = entry.getKey();
        try {
          // The cast to String is what enforces string keys. A key of any other type raises
          // ClassCastException, which is rethrown as DataEncodingException naming the key and its
          // class.
          encodeField(entry.getValue(), (String) key);
        } catch (ClassCastException ex) {
          throw new DataEncodingException(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              ex);
        }
      }
      jsonWriter.endObject();
      return this;
    }

    // The lookup uses getClass, so a subclass of a registered type does not match and falls
    // through to the later branches.
    EncoderBase objectEncoder = valueEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      jsonWriter.beginObject();
      objectEncoder.encode(obj, this);
      jsonWriter.endObject();
      return this;
    }

    EncoderBase valueWriter2 = typedEncoders.get(obj.getClass());
    if (valueWriter2 != null) {
      valueWriter2.encode(obj, this);
      return this;
    }

    // Enums are written by number when they expose one, otherwise by name.
    if (obj instanceof Enum) {
      if (obj instanceof NumberedEnum) {
        final NumberedEnum delegate = (NumberedEnum) obj;
        int delegateValue = delegate.getNumber();
        ensureActive();
        jsonWriter.value(delegateValue);
      } else {
        String value = ((Enum) obj).name();
        ensureActive();
        jsonWriter.value(value);
      }
      return this;
    }

    // Reached only by non-enum values that neither registry knows. The fallback encoder writes the
    // object's fields between braces.
    jsonWriter.beginObject();
    this.objectEncoder.encode(obj, this);
    jsonWriter.endObject();
    return this;
  }

  /**
   * The null check comes before name is written. Without it, a skipped field would leave a
   * dangling name in the output.
   */
  public final JsonDataEncoderContext encodeField(Object obj, String str) throws IOException {
    if (this.ignoreNullValues) {
      if (obj == null) {
        return this;
      }

      ensureActive();
      jsonWriter.name(str);
      encodeValue(obj);
      return this;
    }
    ensureActive();
    jsonWriter.name(str);
    if (obj == null) {
      jsonWriter.nullValue();
      return this;
    }

    encodeValue(obj);
    return this;
  }

  /**
   * Delegates the failure to CoroutineErrors.fail with a message about the parent context; what
   * that call throws is decided there.
   */
  public final void ensureActive() throws IOException {
    if (!active) {
      CoroutineErrors.fail(
          "Parent context used since this context was created. Cannot use this context anymore.");
    }
  }

  @Override
  public final ValueEncoderContext add(boolean value) throws IOException {
    ensureActive();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final FieldEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
    // Object-valued fields go through encodeField, so they honour ignoreNullValues.
    encodeField(obj, fieldDescriptor.name);
    return this;
  }

  @Override
  public final FieldEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
    // A primitive can never be null, so these overloads always write both the name and the value,
    // whatever ignoreNullValues says.
    String str = fieldDescriptor.name;
    ensureActive();
    jsonWriter.name(str);
    ensureActive();
    jsonWriter.value(z);
    return this;
  }

  @Override
  public final FieldEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
    String str = fieldDescriptor.name;
    ensureActive();
    jsonWriter.name(str);
    ensureActive();
    jsonWriter.value(i);
    return this;
  }

  @Override
  public final FieldEncoderContext add(FieldDescriptor fieldDescriptor, double d) throws IOException {
    String str = fieldDescriptor.name;
    ensureActive();
    jsonWriter.name(str);
    ensureActive();
    jsonWriter.value(d);
    return this;
  }

  @Override
  public final FieldEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
    String str = fieldDescriptor.name;
    ensureActive();
    jsonWriter.name(str);
    ensureActive();
    jsonWriter.value(j);
    return this;
  }

  /**
   * The two maps are stored as given, not copied, so later changes to them affect what this
   * context looks up.
   */
  public JsonDataEncoderContext(Writer writer, HashMap valueEncoders,
                         HashMap typedEncoders, FallbackObjectEncoder objectEncoder, boolean ignoreNullValues) {
    this.active = true;
    this.jsonWriter = new JsonWriter(writer);
    this.valueEncoders = valueEncoders;
    this.typedEncoders = typedEncoders;
    this.objectEncoder = objectEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }
}
