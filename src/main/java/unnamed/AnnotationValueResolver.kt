/*
 * Answers the qualifier-resolving base class's queries about an AnnotationInfo, reducing its
 * argument constants to enum entry names.
 */
package unnamed

class AnnotationValueResolver(settings: EnhancementSettings) : AnnotationQualifierResolverBase<AnnotationInfo>(settings) {
    override fun resolvedClass(o: AnnotationInfo): AnnotationClass = annotationClassOf(o)!!

    override fun classAnnotations(o: AnnotationInfo): Iterable<*> = annotationClassOf(o)?.annotations ?: emptyList<Any>()

    /**
     * With includeArguments true, only the property named DEFAULT contributes; otherwise every
     * property does.
     */
    override fun argumentValues(o: AnnotationInfo, includeArguments: Boolean): List<Any?> = o.properties.flatMap { (name, v) ->
        if (includeArguments && name != AnnotationMemberNames.DEFAULT) return@flatMap emptyList()

        collectValues(v)
    }

    override fun typeName(o: AnnotationInfo) = o.layoutNode

    companion object {
        /**
         * Recurses through nested arrays; each enum yields its entry name, and any other constant
         * yields nothing.
         */
        fun collectValues(constant: ConstantArgument): List<Any?> = when (constant) {
            is ArrayArgument -> constant.elements.flatMap(::collectValues)
            is EnumArgument -> listOf(constant.entryName.text())
            else -> emptyList()
        }
    }
}
