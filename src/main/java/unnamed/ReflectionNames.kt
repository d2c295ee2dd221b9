/*
 * Forms a member's qualified name as the owner class name, a dot, then str, using
 * ClassNames.fallbackName when the owner has no class id.
 */
package unnamed

object ReflectionNames {
    @JvmStatic
    fun qualifiedName(type: KotlinClass, str: String): String {
        val prefix = ClassIdResolver.DEFAULT_PREFIX
        val owner = Filters.owner(type).classFqName
        return "${(ClassIdResolver.classIdOf(owner)?.fqNameString() ?: ClassNames.fallbackName(type, EmptyCallback.INSTANCE_ALT))}.${str}"
    }
}
