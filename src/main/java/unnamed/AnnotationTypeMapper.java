/*
 * Maps a j7b module descriptor to the type of a parameter found through an4.b. When no parameter
 * or no type is found, it falls back to a tf5 error type flagged UNMAPPED_ANNOTATION_TARGET_TYPE,
 * with no messages.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.EnumSet;
import java.util.Map;

public final class AnnotationTypeMapper implements Function1 {

    /**
     * The mapper holds no fields, so this one shared instance serves all callers.
     */
    public static final AnnotationTypeMapper instance = new AnnotationTypeMapper();

    @Override
    public final Object invoke(Object value) {
        j7b moduleDescriptor = (j7b) value;
        Map<String, EnumSet<wf9>> allowedTargets = jv8.a_6;
        moduleDescriptor.getClass();
        rgi parameter = an4.b(gv8.b, moduleDescriptor.j().i(hig.a.t));
        if (parameter != null) {
            xf9 type = parameter.getType();
            if (type != null) {
                return type;
            }
        }
        String[] messages = new String[0];
        return tf5.c(sf5.UNMAPPED_ANNOTATION_TARGET_TYPE, messages);
    }
}
