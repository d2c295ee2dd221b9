/*
 * Base for reflected members that take parameters; it holds one annotation table per parameter and
 * leaves invocation and parameter typing to subclasses.
 */
package unnamed;

public abstract class ParameterizedMember extends AnnotatedMemberBase {
    public final AnnotationTable[] parameters;

    public ParameterizedMember(TypeContext inClass, AnnotationTable map, AnnotationTable[] paramAnnotations) {
        super(inClass, map);
        this.parameters = paramAnnotations;
    }

    /**
     * Pairs the subclass's type for the parameter with its annotation table. A null array or an
     * index outside it yields a null table instead of an exception; for example, index 2 with two
     * tables gets null.
     */
    public final ParameterContext getParameter(int index) {
        TypeRef type = getParameterContext(index);
        AnnotationTable annotationMap = null;
        AnnotationTable[] annotationMapArr = this.parameters;
        if (annotationMapArr != null && index >= 0 && index < annotationMapArr.length) {
            annotationMap = annotationMapArr[index];
        }
        return new ParameterContext(this, type, this.declaredType, annotationMap, index);
    }

    public abstract Object callWithArg(Object p1) throws Exception;

    public abstract Object callWithArgs(Object[] p1) throws Exception;

    public abstract Object callWithoutArgs() throws Exception;

    public abstract int getParameterCount();

    public abstract TypeRef getParameterContext(int p1);

    public abstract Class<?> getRawParameterType(int p1);
}
