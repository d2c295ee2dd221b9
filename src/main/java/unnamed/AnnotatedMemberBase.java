package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Member;
import java.util.HashMap;

/**
 * Base class for annotated members, giving access to their annotations and underlying member.
 */
public abstract class AnnotatedMemberBase extends AbstractCodec implements Serializable {
    /**
     * Both fields are transient, so they come back null after Java deserialization. The null
     * checks below cover that case.
     */
    public final transient TypeContext declaredType;

    public final transient AnnotationMap annotations;

    public AnnotatedMemberBase(TypeContext contextClass, AnnotationMap annotations) {
        super(false, 11);
        this.declaredType = contextClass;
        this.annotations = annotations;
    }

    /**
     * Returns the annotation of the given type, or null if there is none.
     */
    @Override
    public final <A extends Annotation> A getAnnotation(Class<A> acls) {
        // Returns null when no annotation map is present.
        return (annotations == null) ? null : annotations.get(acls);
    }

    @Override
    public final boolean hasAnnotations(Class<? extends Annotation>[] acls) {
        // Returns false when no annotation map is present.
        return (annotations == null) ? false : annotations.hasOneOf(acls);
    }

    /**
     * Does nothing when there is no underlying member.
     */
    public final void setAccessible(boolean state) {
        Member m = getMember();
        if (m != null) {
            com.fasterxml.jackson.databind.util.ClassUtil.checkAndFixAccess(m, state);
        }
    }

    /**
     * @return Class that declares the member this entity represents
     */
    public abstract Class<?> getDeclaringClass();

    /**
     * Raw member (field, method) that this instance wraps; may be null.
     */
    public abstract Member getMember();

    /**
     * Method for accessing value of annotated member (field, method, parameter).
     */
    public abstract Object getValue(Object pojo) throws UnsupportedOperationException, IllegalArgumentException;

    /**
     * Factory method for constructing an instance for this entity but with specified annotations.
     */
    public abstract AbstractCodec withAnnotations(AnnotationMap anns);

    /**
     * Checks the raw map for an exact class key. A missing map or missing inner map gives false.
     */
    public final boolean hasAnnotationType(Class<?> type) {
        if (annotations == null) {
            return false;
        }
        HashMap map = annotations._annotations;
        return (map == null) ? false : map.containsKey(type);
    }

    /**
     * @return Full name of the member, in format of "package.of.DeclaringClass#member".
     */
    public String getFullName() {
        // Example: member "length" declared in java.lang.String gives "java.lang.String#length".
        return getDeclaringClass().getName() + "#" + getName();
    }
}
