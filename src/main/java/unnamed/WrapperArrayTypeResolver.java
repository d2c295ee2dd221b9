/*
 * Type serializer that reports wrapper-array inclusion and, when bound to a property, either
 * reuses itself for the same property or makes a copy sharing the id resolver.
 */
package unnamed;

public class WrapperArrayTypeResolver extends TypeSerializerBase {
    public WrapperArrayTypeResolver(TypeIdResolver idRes, BeanPropertyInfo property) {
        super(idRes, property);
    }

    @Override
    public TypeSerializer forProperty(BeanPropertyInfo prop) {
        return withContextCopy(prop);
    }

    @Override
    public TypeInclusion.Kind getTypeInclusion() {
        return TypeInclusion.Kind.WRAPPER_ARRAY;
    }

    public WrapperArrayTypeResolver withContextCopy(BeanPropertyInfo property) {
        // Properties are compared by identity; the same one returns this instance.
        if (this.property == property) {
            return this;
        }
        return new WrapperArrayTypeResolver(this.idResolver, property);
    }
}
