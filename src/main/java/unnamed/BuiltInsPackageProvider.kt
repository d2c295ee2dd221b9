/*
 * Builds a package fragment provider from serialized built-in packages loaded as classpath
 * resources. provide maps each package name in BuiltInPackages.fqNames to a resource path, opens
 * it, and creates a fragment from the stream. It then assembles one shared set of deserialization
 * components around the provider that wraps those fragments, and initializes each fragment with
 * it.
 */
package unnamed

import java.io.InputStream

class BuiltInsPackageProvider : ResultProvider {

    @JvmField
    val resourceLoader = ResourceUtils()

    override fun provide(
        fqName: LazyValueState,
        scope: ModuleDescriptor,
        name: Iterable<ScopeId>,
        trace: AnnotationFilter,
        allReachableModules: MemberProvider,
        addBuiltInsExternalComposablePackagesFromProperties: Boolean
    ): FilteredItemList? {
        val packageFqNames = BuiltInPackages.fqNames
        val loadResource = ResourceLoadFunction(1, this.resourceLoader)
        val imageResult = ArrayList<BuiltInsPackageFragment>(CollectionUtils.collectionSizeOrDefault(packageFqNames, 10))
        for (packageFqName in packageFqNames) {
            val path = BuiltInsProtocol.getFilePath(packageFqName)
            val stream = loadResource.invoke(path) as InputStream?
            if (stream != null) {
                imageResult.add(BuiltInsPackageFragment.create(packageFqName, fqName, scope, stream))
                continue
            }
            // A single missing resource aborts the whole call with null, and any fragments already
            // built for earlier packages are dropped.
            CoroutineErrors.fail("Resource not found in classpath: " + path)
            return null
        }
        val resultProvider = FilteredItemList(imageResult)
        val classResolver = ClassResolver(fqName, scope)
        val protocol = BuiltInsProtocol
        val components = PackageDeserializationComponents(
            fqName,
            scope,
            PackageClassDataFinder(resultProvider),
            BuiltInAnnotationLoader(scope, classResolver, protocol),
            resultProvider,
            name,
            classResolver,
            allReachableModules,
            trace,
            protocol.extensionRegistry,
            null,
            PlatformSettings(fqName),
            851968
        )
        // Initialization must come last because the components need resultProvider, which already
        // holds these fragments.
        for (fragment in imageResult) {
            fragment.initialize(components)
        }
        return resultProvider
    }
}
