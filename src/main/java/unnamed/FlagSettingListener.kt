package unnamed

class FlagSettingListener(
    @JvmField val flag: CancelFlag
) : ClassAnnotationReader.Visitor {
    override fun onInit() {
        // no-op
    }

    override fun onTransition(
        classId: QualifiedClassName,
        source: AnnotationWrapper?,
    ): ClassAnnotationReader.ArgumentVisitor? {
        // The flag is only ever set to true here, never reset. No argument visitor is needed.
        if (classId == AnnotationIds.marker) flag.value = true
        return null
    }
}
