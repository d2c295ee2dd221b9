/*
 * Writes a bean property's contents inline into the parent JSON object instead of under its own
 * field name. Every serializer it receives, whether assigned or resolved for a runtime class, is
 * converted with unwrappingSerializer using this writer's name transformer, chained with any
 * transformer the serializer already carries. Renaming builds a new writer whose transformer is
 * chained again, so renamings compose.
 */
package unnamed;

import java.lang.reflect.Method;

public final class UnwrappingPropertyWriter extends PropertyWriter {
  public final NameTransformer transformer;

  public UnwrappingPropertyWriter(UnwrappingPropertyWriter unwrappingPropertyWriter, NameTransformer.Chained chained, SerializedString serializedString) {
    super(unwrappingPropertyWriter, serializedString);
    this.transformer = chained;
  }

  @Override
  public JsonSerializer<Object> resolveSerializer(SerializerCache serializerCache, Class<?> cls, SerializerProvider serializerProvider) throws JsonMappingException {
    JsonSerializer<Object> serializer;
    JavaType javaType = this.baseType;
    if (javaType != null) {
      serializer = serializerProvider.findSerializerForType(serializerProvider.specializeType(javaType, cls), this);
    } else {
      serializer = serializerProvider.findSerializerForClass(cls, this);
    }
    NameTransformer nameTransformer = this.transformer;
    // When the serializer already unwraps with its own transformer, that transformer is chained
    // after this writer's one, so both renamings apply.
    if (serializer.isUnwrappingSerializer() && serializer instanceof UnwrappingSerializer) {
      NameTransformer inner = ((UnwrappingSerializer) serializer).nameTransformer;
      nameTransformer = new NameTransformer.Chained(nameTransformer, inner);
    }
    JsonSerializer<Object> unwrapped = serializer.unwrappingSerializer(nameTransformer);
    this.dynamicSerializers = this.dynamicSerializers.withAdded(cls, unwrapped);
    return unwrapped;
  }

  @Override
  public void assignSerializer(JsonSerializer<Object> serializer) {
    if (serializer != null) {
      NameTransformer nameTransformer = this.transformer;
      if (serializer.isUnwrappingSerializer() && serializer instanceof UnwrappingSerializer) {
        NameTransformer inner = ((UnwrappingSerializer) serializer).nameTransformer;
        nameTransformer = new NameTransformer.Chained(nameTransformer, inner);
      }
      serializer = serializer.unwrappingSerializer(nameTransformer);
    }
    super.assignSerializer(serializer);
  }

  @Override
  public PropertyWriter renamed(NameTransformer nameTransformer) {
      // The new writer gets the current name passed through the given transformer, and a
      // transformer that chains the given one before the existing one.
      String transformedName = nameTransformer.transform(this.name.value);
      NameTransformer.Chained chained = new NameTransformer.Chained(nameTransformer, this.transformer);
      SerializedString serializedString = new SerializedString(transformedName);
      return new UnwrappingPropertyWriter(this, chained, serializedString);
  }

  @Override
  public void writeProperty(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws Exception {
    Method method = this.accessorMethod;
    // The value comes from the getter if there is one and from the field otherwise. A null value
    // writes nothing at all, not even the field name.
    Object obj2 = method == null ? this.field.get(obj) : method.invoke(obj, null);
    if (obj2 != null) {
      JsonSerializer<Object> serializer = this.serializer;
      if (serializer == null) {
        Class<?> cls = obj2.getClass();
        SerializerCache serializerCache = this.dynamicSerializers;
        serializer = serializerCache.find(cls);
        if (serializer == null) {
          serializer = resolveSerializer(serializerCache, cls, serializerProvider);
        }
      }
      Object obj3 = this.suppressableValue;
      // A suppressable value of NON_EMPTY skips values that the serializer reports as empty, and
      // any other suppressable value skips values equal to it.
      if (obj3 != null) {
          if (JsonInclude.Include.NON_EMPTY != obj3) {
              if (obj3.equals(obj2)) {
                  return;
              }
          } else if (serializer.isEmpty(serializerProvider, obj2)) {
              return;
          }
      }
      // A value that is the bean itself goes through the self-reference check, and nothing is
      // written when that check says to skip.
      if (obj2 != obj || !skipSelfReference(jsonGenerator, serializerProvider, serializer)) {
        // The field name is written only for a serializer that is not unwrapping, because an
        // unwrapping serializer emits the inner fields directly into the parent object.
        if (!serializer.isUnwrappingSerializer()) {
          jsonGenerator.writeFieldName(this.name);
        }
        TypeSerializer typeSerializer = this.typeSerializer;
        if (typeSerializer == null) {
          serializer.serialize(obj2, jsonGenerator, serializerProvider);
        } else {
          serializer.serializeWithType(obj2, jsonGenerator, serializerProvider, typeSerializer);
        }
        return;
      }
    }
  }

  public UnwrappingPropertyWriter(PropertyWriter propertyWriter, NameTransformer nameTransformer) {
    super(propertyWriter, propertyWriter.name);
    this.transformer = nameTransformer;
  }
}
