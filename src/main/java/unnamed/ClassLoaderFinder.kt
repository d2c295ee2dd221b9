/*
 * Resolves a class request to a JVM class through the given ClassLoader. It builds the binary name
 * by joining nested class names with '$' and prefixing the package unless it is the root. It
 * returns null when the class isn't found.
 */
package unnamed

class ClassLoaderFinder(private val classLoader: ClassLoader) : KotlinClassFinder {
    override fun findClass(request: KotlinClassFinder.Request): FoundClass? {
        val name = request.classId.run {
            packageFqName.let { pkg ->
                relativeClassName.asString().replace('.', '$').let { className ->
                    if (pkg.isRoot) className else pkg.asString() + "." + className
                }
            }
        }
        // Passing false loads the class without running its static initializers.
        val clazz = try { Class.forName(name, false, classLoader) } catch (e: ClassNotFoundException) { null }
        return clazz?.let { FoundClass(it) }
    }

    override fun findPackage(scopeId: ScopeId): FoundPackage = FoundPackage(scopeId)

    override fun store(scopeId: ScopeId) {}
}
