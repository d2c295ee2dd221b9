/*
 * Renders an annotation as text: an @, then the annotation type's canonical name, then its
 * argument map entries joined by commas inside parentheses, each entry formatted by
 * AnnotationArgumentFormatter.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AnnotationToString implements Function0 {
    public final Class annotationType;
    public final Map arguments;
    public AnnotationToString(Class annotationType, Map arguments) {
        this.annotationType = annotationType;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append('@');
        sb.append(annotationType.getCanonicalName());
        // Entries appear in the map's own iteration order.
        CollectionHelpers.joinTo((Iterable) arguments.entrySet(), sb, ", ", "(", ")", AnnotationArgumentFormatter.INSTANCE, 48);
        return sb.toString();
    }
}
