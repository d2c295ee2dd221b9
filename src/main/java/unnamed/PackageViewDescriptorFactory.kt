/*
 * Factory interface for package view descriptors built from a module, a scope id and a lazy state
 * holder. The default object calls the PackageViewDescriptor constructor directly. The companion
 * holds a ModuleCapability named after the factory.
 */
package unnamed

interface PackageViewDescriptorFactory {
    fun createPackageViewDescriptor(
        fragment: ModuleDescriptor?,
        fqName: ScopeId,
        storageManager: LazyValueState
    ): PackageViewDescriptor

    object DefaultPackageViewDescriptorFactory : PackageViewDescriptorFactory {
        override fun createPackageViewDescriptor(
            fragment: ModuleDescriptor?,
            fqName: ScopeId,
            storageManager: LazyValueState
        ) = PackageViewDescriptor(fragment, fqName, storageManager)
    }

    companion object {
        val DESCRIPTOR_NAME = ModuleCapability("PackageViewDescriptorFactory", 0)
    }
}
