package unnamed

import java.lang.annotation.Annotation

/**
 * Gives access to a list of annotations.
 */
public interface Annotatable {
    /**
     * Uses java.lang.annotation.Annotation, not the Kotlin Annotation type.
     */
    public val annotations: List<Annotation>
}
