/*
 * Decides for each class and node whether the node is accepted. One variant accepts everything.
 * The other rejects nodes that carry ThemeHolder.defaultNonNullStyle as an annotation.
 */
package unnamed

interface AnnotationFilter {

    object AcceptAllFilter : AnnotationFilter {

        override fun accepts(y: KotlinClass, jp: ExtendedNode): Boolean {
            return true
        }
    }

    object NoAnnotationFilter : AnnotationFilter {

        override fun accepts(y: KotlinClass, jp: ExtendedNode): Boolean {
            return !jp
                .annotations
                .hasAnnotation(ThemeHolder.defaultNonNullStyle)
        }
    }

    fun accepts(y: KotlinClass, jp: ExtendedNode): Boolean
}
