/*
 * Value key for a method or constructor, made of a name and an exact list of parameter types, so
 * it can be used in hash-based maps. Constructors use an empty name.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class MethodSignature {
    public static final Class<?>[] NO_TYPES = new Class[0];
    public final String name;
    public final Class<?>[] parameterTypes;

    public MethodSignature(Method method) {
        this(method.getName(), method.getParameterTypes());
    }

    public MethodSignature(Constructor<?> c) {
        this("", c.getParameterTypes());
    }

    public MethodSignature(String name, Class<?>[] parameterTypes) {
        this.name = name;
        // Null parameter types become the shared empty array, so equals and hashCode never meet a
        // null array.
        this.parameterTypes = parameterTypes == null ? NO_TYPES : parameterTypes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o.getClass() != MethodSignature.class) {
            return false;
        }
        MethodSignature other = (MethodSignature) o;
        if (!this.name.equals(other.name)) {
            return false;
        }
        Class<?>[] otherArgs = other.parameterTypes;
        Class<?>[] thisArgs = this.parameterTypes;
        int i = thisArgs.length;
        if (otherArgs.length != i) {
            return false;
        }
        for (int i2 = 0; i2 < i; i2++) {
            // Types are compared by identity, so a subclass or a boxed and primitive pair does not
            // match.
            if (otherArgs[i2] != thisArgs[i2]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Cheap hash: overloads with the same name and arity collide. For example, foo(int) and
        // foo(String) both give the name's hash plus 1.
        return this.name.hashCode() + this.parameterTypes.length;
    }

    @Override
    public final String toString() {
        return FormatUtils.format(new StringBuilder().append(this.name).append("("), this.parameterTypes.length, "-args)");
    }
}
