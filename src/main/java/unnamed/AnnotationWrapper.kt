package unnamed

import java.lang.annotation.Annotation

/**
 * Wraps an [Annotation] as a [Labelled].
 */
class AnnotationWrapper(
    @JvmField val annotation: Annotation
) : Labelled
