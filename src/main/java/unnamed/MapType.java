/*
 * Immutable map type description: each with-method returns a new MapType that copies every field
 * except the one being replaced, so instances can be shared. Content handlers go to the value
 * type, key handlers to the key type, and plain handlers to the map itself. withKeyType,
 * withContentType and withStaticTyping return this when nothing would change.
 */
package unnamed;

public final class MapType extends MapLikeType {
  @Override
  public final JavaType withContentTypeHandler(Object obj) {
    // The handler is set on the value type; the map's own value and type handlers are kept.
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType.withTypeHandler(obj), this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final JavaType withContentValueHandler(Deserializer deserializer) {
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType.withValueHandler(deserializer), this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final JavaType withTypeHandler(Object obj) {
    // Replaces only the map's own type handler; the key and value types are untouched.
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType, this.valueHandler, obj, this.asStatic);
  }

  @Override
  public final JavaType withValueHandler(Object obj) {
    // Replaces only the map's own value handler.
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType, obj, this.typeHandler, this.asStatic);
  }

  @Override
  public final MapLikeType withMapContentTypeHandler(Object obj) {
    // Same result as withContentTypeHandler, returned as a MapLikeType.
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType.withTypeHandler(obj), this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final MapLikeType withMapContentValueHandler(Deserializer deserializer) {
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType.withValueHandler(deserializer), this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final MapLikeType withKeyType(JavaType javaType) {
    // Reference comparison: a key type that is equal but a distinct object still produces a copy.
    if (javaType == this.keyType) {
      return this;
    }
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, javaType, this.valueType, this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final MapLikeType withKeyValueHandler(KeyDeserializer keyDeserializer) {
    // The key deserializer goes onto the key type, just as content handlers go onto the value
    // type.
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType.withValueHandler(keyDeserializer), this.valueType, this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final MapLikeType withMapTypeHandler(Object obj) {
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType, this.valueHandler, obj, this.asStatic);
  }

  @Override
  public final MapLikeType withMapValueHandler(Object obj) {
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, this.valueType, obj, this.typeHandler, this.asStatic);
  }

  @Override
  public final MapType withStaticTyping() {
    // Already static, so this is returned; otherwise the key and value types are switched to
    // static typing along with the map.
    if (this.asStatic) {
      return this;
    }
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType.withStaticTyping(), this.valueType.withStaticTyping(), this.valueHandler, this.typeHandler, true);
  }

  @Override
  public final String toString() {
    // Output is "[map type; class ", then the class name appended by StringBuilderHelper, then key
    // -> value and a closing bracket.
    StringBuilder sb = new StringBuilder("[map type; class ");
    StringBuilderHelper.appendClassName(this.rawClass, sb, ", ");
    return sb.append(this.keyType).append(" -> ").append(this.valueType).append("]").toString();
  }

  @Override
  public final JavaType refine(Class<?> rawClass, TypeAnnotations typeAnnotations, JavaType superClass, JavaType[] superInterfaces) {
    // Takes the new class and hierarchy information but keeps the key and value types, the
    // handlers and the static flag.
    return new MapType(rawClass, typeAnnotations, superClass, superInterfaces, this.keyType, this.valueType, this.valueHandler, this.typeHandler, this.asStatic);
  }

  @Override
  public final JavaType withContentType(JavaType javaType) {
    // Same reference shortcut as withKeyType, here for the value type.
    if (this.valueType == javaType) {
      return this;
    }
    return new MapType(this.rawClass, this.typeAnnotations, this.superClass, this.superInterfaces, this.keyType, javaType, this.valueHandler, this.typeHandler, this.asStatic);
  }

  public MapType() {
    if (true) {
      throw null;
    }
    super(null, null, null, null, null, null, null, null, false);
  }

  /**
   * Passes all nine values straight to MapLikeType.
   */
  public MapType(Class rawClass, TypeAnnotations typeAnnotations, JavaType superClass, JavaType[] superInterfaces, JavaType keyT, JavaType valueT, Object valueHandler, Object typeHandler, boolean asStatic) {
    super(rawClass, typeAnnotations, superClass, superInterfaces, keyT, valueT, valueHandler, typeHandler, asStatic);
  }
}
