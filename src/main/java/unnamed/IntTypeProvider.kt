package unnamed

/**
 * Supplies the module's built-in Int type.
 */
class IntTypeProvider(value: Int) : TypeProvider(value) {

    /**
     * The constructor value only goes to TypeProvider; the type comes from built-ins.
     */
    override fun getType(moduleDescriptor: ModuleDescriptor): KotlinType {
        return moduleDescriptor.builtIns.getPrimitiveType(PrimitiveType.INT)
    }

}
