/*
 * Builds a property reference from a class, two strings and an int, then returns the getter handle
 * that the given factory wraps around it.
 */
package unnamed;

public final class ProviderRegistrar {
    public static PropertyHandle create(Class clazz, String str, String str2, int i, KotlinReflectionFactory factory) {
        return factory.wrapGetter(new PropertyRef(clazz, str, str2, i));
    }
}
