/*
 * Abstract type descriptor built around a raw Class. It fixes its hash code at construction and
 * leaves structural operations to subclasses. The concrete helpers answer questions about the
 * wrapped class through reflection: abstractness, enum-ness, assignability. C1 carries the two
 * attached objects over from another descriptor, replacing each one only when it differs by
 * identity.
 */
package unnamed;

import com.fasterxml.jackson.databind.util.ClassUtil;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

public abstract class JavaType extends AbstractCodec implements Serializable, Type {

    public final Class<?> h;
    public final Object j;
    public final Object k;
    public final boolean l;

    public final int i;

    public JavaType(Class<?> cls, int next, Object vh, Object th, boolean asS) {
        super(false, 27);
        h = cls;
        // The hash is fixed here: the class name's hash plus the caller-supplied offset. hashCode
        // returns it without recomputing, so descriptors for the same class with the same offset
        // hash alike.
        i = next + cls.getName().hashCode();
        j = vh;
        k = th;
        l = asS;
    }

    public abstract JavaType Y0(int i);

    public abstract JavaType y1(Class<?> cls, TypeAnnotations ba, JavaType javaType, JavaType[] javaTypeArr);

    public abstract int Z0();

    public abstract JavaType b1(Class<?> cls);

    public abstract TypeAnnotations c1();

    @Override
    public abstract boolean equals(Object obj);

    public abstract List<JavaType> g1();

    public abstract JavaType j1();

    public abstract boolean r1();

    @Override
    public abstract String toString();

    public abstract JavaType E1(Object obj);

    public abstract JavaType F1(Object obj);

    public abstract JavaType z1(JavaType javaType);

    public abstract JavaType A1(Object obj);

    public abstract JavaType D1();

    public abstract StringBuilder e1(StringBuilder sb);

    public abstract StringBuilder f1(StringBuilder sb);

    /**
     * Starts from this instance, applies E1 with the other's k if it differs by reference, then
     * applies F1 to that result with the other's j if j differs. When both match, this same
     * instance comes back.
     */
    public JavaType C1(JavaType other) {
        Object obj = other.k;
        JavaType result;
        if (obj != k) {
            result = E1(obj);
        } else {
            result = this;
        }
        Object obj2 = other.j;
        if (obj2 != j) {
            return result.F1(obj2);
        }
        return result;
    }

    /**
     * A null result from Y0 is replaced by TypeFactory.o(), so this method never returns null.
     */
    public final JavaType a1(int i) {
        JavaType containedType = Y0(i);
        if (containedType != null) {
            return containedType;
        }
        return TypeFactory.o();
    }

    public abstract JavaType B1(Deserializer jp);

    @Override
    public JavaType K0() {
        return i1();
    }

    public JavaType d1() {
        return null;
    }

    public JavaType h1() {
        return null;
    }

    public JavaType i1() {
        return null;
    }

    public boolean k1() {
        return true;
    }

    public boolean l1() {
        // True exactly when Z0 reports a count above zero.
        if (this.Z0() > 0) {
            return true;
        }
        return false;
    }

    public boolean m1() {
        // True when either attached object is non-null.
        return this.k != null || this.j != null;
    }

    @Override
    public final int hashCode() {
        return i;
    }

    public final boolean n1(Class<?> cls) {
        return this.h == cls;
    }

    public boolean o1() {
        return Modifier.isAbstract(this.h.getModifiers());
    }

    public boolean p1() {
        return false;
    }

    public boolean q1() {
        // True for primitive classes, or when none of the bits in the 1536 modifier mask are set
        // on the class.
        return (this.h.getModifiers() & 1536) == 0 || this.h.isPrimitive();
    }

    public final boolean s1() {
        Annotation[] annotationArr = ClassUtil.NO_ANNOTATIONS;
        // Counts both Enum itself and every class assignable to it.
        return Enum.class.isAssignableFrom(this.h);
    }

    public final boolean t1() {
        return this.h == Object.class;
    }

    public boolean u1() {
        return false;
    }

    public final boolean v1() {
        Annotation[] annotationArr = ClassUtil.NO_ANNOTATIONS;
        Class<?> superclass = this.h.getSuperclass();
        // True only when the direct superclass exists and its name equals the string checked here.
        if (superclass == null || !"com.android.tools.r8.RecordTag".equals(superclass.getName())) {
            return false;
        }
        return true;
    }

    public final boolean w1(Class<?> cls) {
        Class<?> cls2 = this.h;
        // True when the wrapped class is the given class or a subtype of it.
        return cls2 == cls || cls.isAssignableFrom(cls2);
    }

    public final boolean x1(Class<?> cls) {
        Class<?> cls2 = this.h;
        // The reverse of w1: true when the given class is the wrapped class or a subtype of it.
        return cls2 == cls || cls2.isAssignableFrom(cls);
    }
}
