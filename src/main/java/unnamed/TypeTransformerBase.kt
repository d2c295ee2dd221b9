/*
 * Declares the hooks a type transformer supplies: visits taking a ClassId, a ModuleDescriptor or a
 * DeclarationDescriptor, supertype collection and TypeMarker transformation.
 * IdentityTypeTransformer, the identity version, ignores every visit and takes a class's
 * supertypes directly from its type constructor. Its prepareType and transformType cast the marker
 * to KotlinType unchanged, so any other marker throws ClassCastException. A single shared instance
 * is exposed as INSTANCE.
 */
package unnamed

abstract class TypeTransformerBase : AbstractTypeTransformer() {
    abstract fun visitDescriptor(descriptor: ClassId?)
    abstract fun visitTypeParameter(descriptor: ModuleDescriptor?)
    abstract fun visitConstructor(constructorDescriptor: DeclarationDescriptor?)
    abstract fun collectSupertypes(currentDescriptor: ClassDescriptor): Collection<KotlinType>
    abstract fun transformType(type: TypeMarker): KotlinType

    class IdentityTypeTransformer : TypeTransformerBase() {
        override fun visitDescriptor(descriptor: ClassId?) = Unit
        override fun visitTypeParameter(descriptor: ModuleDescriptor?) = Unit
        override fun visitConstructor(constructorDescriptor: DeclarationDescriptor?) = Unit
        override fun collectSupertypes(currentDescriptor: ClassDescriptor): Collection<KotlinType> {
            return currentDescriptor.getTypeConstructor().getSupertypes()
        }
        override fun prepareType(type: TypeMarker): KotlinType {
            return type as KotlinType
        }
        override fun transformType(type: TypeMarker): KotlinType {
            return type as KotlinType
        }
        companion object {
            @JvmField
            val INSTANCE = IdentityTypeTransformer()
        }
    }
}
