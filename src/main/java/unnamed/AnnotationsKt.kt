/*
 * Wraps reflected annotations: one finds the first whose class maps to the given qualified name,
 * the other wraps them all in order.
 */
package unnamed

import java.util.ArrayList

fun Array<Annotation>.findMatchingAnnotation(fqName: QualifiedName) =
    find { classIdOf(it.annotationClass.java).asQualifiedName() == fqName }
        ?.let { AnnotationWrapper(it) }

fun Array<Annotation>.toAnnotationList(): ArrayList<AnnotationWrapper> = mapTo(ArrayList(size)) { AnnotationWrapper(it) }
