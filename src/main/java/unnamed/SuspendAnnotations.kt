/*
 * Exposes FqName kotlin.suspend as a static field, and init also builds a ClassId.
 */
package unnamed

object SuspendAnnotations {
    @JvmField
    val suspendName: FqName = FqName("kotlin.suspend")

    init {
        ClassId(KotlinPackages.basePackage, Name.identifier("suspend"))
    }
}
