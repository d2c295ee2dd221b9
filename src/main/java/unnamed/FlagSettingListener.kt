/*
 * An annotation visitor that sets a shared boolean to true when it meets the marker annotation; it
 * never clears the flag and never returns an argument visitor.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlagSettingListener(
    @JvmField val flag: Ref.BooleanRef
) : ClassAnnotationReader.Visitor {
    override fun onInit() {
        // no-op
    }

    override fun onTransition(
        classId: QualifiedClassName,
        source: AnnotationWrapper?,
    ): ClassAnnotationReader.ArgumentVisitor? {
        if (classId == AnnotationIds.marker) flag.element = true
        return null
    }
}
