/*
 * Immutable record of object-identity settings: the id property name, its scope class, the
 * generator and resolver classes, and whether values are always written as ids. The constructor
 * substitutes DefaultIdResolver when no resolver is given, so resolverType is never null. EMPTY is
 * a shared instance with no name, Object scope and no generator.
 */
package unnamed;

/**
 * Object identity settings: property name, scope, generator type and resolver type.
 */
public final class ObjectIdInfo
{
    public final static ObjectIdInfo EMPTY = new ObjectIdInfo(IdPropertyName.NO_NAME,
            Object.class, null, false, null);

    public final Class<? extends IdGenerator<?>> generatorType;
    public final Class<?> scope;
    public final Class<? extends IdResolver> resolverType;
    public final IdPropertyName propName;

    public final boolean alwaysAsId;

    public ObjectIdInfo(IdPropertyName prop, Class<?> scope,
            Class<? extends IdGenerator<?>> gen,
            boolean alwaysAsId,
            Class<? extends IdResolver> resolver)
    {
        propName = prop;
        this.scope = scope;
        generatorType = gen;
        this.alwaysAsId = alwaysAsId;
        resolverType = (resolver == null) ? DefaultIdResolver.class : resolver;
    }

    @Override
    public final String toString() {
        // resolverType is left out of the string form.
        return "ObjectIdInfo: propName=" + propName
                + ", scope=" + com.fasterxml.jackson.databind.util.a.y(scope)
                + ", generatorType=" + com.fasterxml.jackson.databind.util.a.y(generatorType)
                + ", alwaysAsId=" + alwaysAsId
                ;
    }

    // Not meant to be called.
    public ObjectIdInfo()
    {
        // throw null raises NullPointerException, so instances can come only from the
        // five-argument constructor.
        throw null;
    }
}
