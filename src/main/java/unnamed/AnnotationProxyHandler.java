/*
 * Implements an annotation through a Java dynamic proxy by answering each proxied call in invoke.
 * toString and hashCode come from lazy values supplied at construction, and annotationType returns
 * the stored class. equals compares the stored member values with the other annotation's members,
 * read reflectively. Any other method name is looked up in the values map, and a name absent from
 * the map raises InternalStateError naming the method and its arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnnotationProxyHandler implements InvocationHandler {
    /**
     * Class returned for annotationType(). An equals argument must have exactly this annotation
     * class to compare equal.
     */
    public final Class annotationType;
    /**
     * Read through getValue on every hashCode call. The value must be a Number, and it is narrowed
     * to int.
     */
    public final SynchronizedLazy hashCodeValue;
    /**
     * Accessor methods that equals walks in order. Each is invoked reflectively on the other
     * annotation.
     */
    public final List members;
    public final SynchronizedLazy toStringValue;
    /**
     * Member values keyed by method name. They answer plain member calls and form this side of
     * each equals comparison.
     */
    public final Map values;

    public AnnotationProxyHandler(Class annotationType, Map values, SynchronizedLazy toStringValue, SynchronizedLazy hashCodeValue, List members) {
        this.annotationType = annotationType;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        Class type = this.annotationType;
        if (name != null) {
            // The hash only narrows the name to a candidate case, and equals confirms it, so
            // another name with a colliding hash falls through to the checks below.
            switch (name.hashCode()) {
                case -1776922004:
                    if (name.equals("toString")) {
                        return this.toStringValue.getValue();
                    }
                    break;
                case 147696667:
                    if (name.equals("hashCode")) {
                        // The lazy result is unboxed through Number and reboxed as Integer,
                        // because a proxy method must return a boxed value.
                        return Integer.valueOf(((Number) this.hashCodeValue.getValue()).intValue());
                    }
                    break;
                case 1444986633:
                    if (name.equals("annotationType")) {
                        return type;
                    }
                    break;
            }
        }
        boolean equal = false;
        // equals(other): same annotation type and every member value equal
        if (Intrinsics.areEqual(name, "equals") && args != null && args.length == 1) {
            Object other = ArrayUtils.single(args);
            // A non-annotation argument becomes null, which makes the type check below fail, so
            // equals returns false.
            if (!(other instanceof Annotation)) {
                other = null;
            }
            Annotation annotation = (Annotation) other;
            // A null annotation produces null here, which differs from a non-null stored type.
            if (Intrinsics.areEqual(annotation != null ? ClassJvmHelper.javaClass(ClassJvmHelper.annotationClass(annotation)) : null, type)) {
                List list = this.members;
                // With no members, any annotation of the same type is equal.
                if ((list instanceof Collection) && list.isEmpty()) {
                    equal = true;
                } else {
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            equal = true;
                            break;
                        }
                        Method member = (Method) it.next();
                        Object value = this.values.get(member.getName());
                        Object otherValue;
                        try {
                            // Calls the accessor with no arguments. Reflection failures are
                            // rethrown unchanged as unchecked exceptions.
                            otherValue = member.invoke(other, null);
                        } catch (ReflectiveOperationException e) {
                            throw sneakyThrow(e);
                        }
                        // Array members are compared by content with the overload for their
                        // element type, so two int[]{1, 2} values match even though they are
                        // different arrays.
                        if (value instanceof boolean[]) {
                            equal = Arrays.equals((boolean[]) value, (boolean[]) otherValue);
                        } else if (value instanceof char[]) {
                            equal = Arrays.equals((char[]) value, (char[]) otherValue);
                        } else if (value instanceof byte[]) {
                            equal = Arrays.equals((byte[]) value, (byte[]) otherValue);
                        } else if (value instanceof short[]) {
                            equal = Arrays.equals((short[]) value, (short[]) otherValue);
                        } else if (value instanceof int[]) {
                            equal = Arrays.equals((int[]) value, (int[]) otherValue);
                        } else if (value instanceof float[]) {
                            equal = Arrays.equals((float[]) value, (float[]) otherValue);
                        } else if (value instanceof long[]) {
                            equal = Arrays.equals((long[]) value, (long[]) otherValue);
                        } else if (value instanceof double[]) {
                            equal = Arrays.equals((double[]) value, (double[]) otherValue);
                        } else if (value instanceof Object[]) {
                            equal = Arrays.equals((Object[]) value, (Object[]) otherValue);
                        } else {
                            equal = Intrinsics.areEqual(value, otherValue);
                        }
                        // Stops at the first mismatching member, leaving equal false.
                        if (!equal) {
                            break;
                        }
                    }
                }
            }
            return Boolean.valueOf(equal);
        }
        // containsKey is checked instead of testing get for null, so a member stored as null still
        // returns null rather than throwing.
        if (this.values.containsKey(name)) {
            return this.values.get(name);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Method is not supported: ");
        sb.append(method);
        sb.append(" (args: ");
        // A call with no arguments arrives as null and is printed as an empty array.
        if (args == null) {
            args = new Object[0];
        }
        sb.append(ArrayUtils.toDisplayString(args));
        sb.append(')');
        throw new InternalStateError(sb.toString());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so the cast does nothing at runtime and the original checked
        // exception is thrown unchanged. The return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
