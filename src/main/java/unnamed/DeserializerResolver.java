/*
 * Lookup contract that finds a Deserializer for each kind of type description: arrays, maps,
 * map-like types, collections, references, plain and abstract classes, Java types and
 * parameterized references. Each lookup may throw DeserializationException. The nested
 * NullDeserializerResolver returns null from eight of the nine lookups, so a subclass overrides
 * only the kinds it handles. It leaves findJavaType unimplemented, which keeps it abstract.
 */
package unnamed;

public interface DeserializerResolver {
   Deserializer findContainer(ArrayTypeDescriptor type) throws DeserializationException;

   Deserializer findMap(MapTypeDescriptor type) throws DeserializationException;

   Deserializer findClass(Class type) throws DeserializationException;

   Deserializer findReference(ReferenceTypeDescriptor type) throws DeserializationException;

   Deserializer findMapLike(MapLikeTypeDescriptor type) throws DeserializationException;

   Deserializer findJavaType(JavaTypeDescriptor type) throws DeserializationException;

   Deserializer findAbstract(Class type) throws DeserializationException;

   Deserializer findParameterized(ParameterizedTypeRef type) throws DeserializationException;

   Deserializer findCollection(CollectionTypeDescriptor type) throws DeserializationException;

   /**
    * A concrete subclass must supply findJavaType; every lookup it does not override answers null.
    */
   abstract static class NullDeserializerResolver implements DeserializerResolver {
      public NullDeserializerResolver() {
      }

      @Override
      public Deserializer findContainer(ArrayTypeDescriptor type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findMap(MapTypeDescriptor type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findClass(Class type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findReference(ReferenceTypeDescriptor type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findMapLike(MapLikeTypeDescriptor type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findAbstract(Class type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findParameterized(ParameterizedTypeRef type) throws DeserializationException {
         return null;
      }

      @Override
      public Deserializer findCollection(CollectionTypeDescriptor type) throws DeserializationException {
         return null;
      }

      /**
       * The int argument is ignored, so this builds the same object as the no-argument
       * constructor.
       */
      public NullDeserializerResolver(int marker) {
      }
   }
}
