/*
 * Resolves a ClassId to a class descriptor by walking package and inner-class scopes one name
 * segment at a time. When a provider module is available, it is searched before this one, and
 * findClassAcrossDependencies falls back to keeper.createClass when neither lookup succeeds.
 */
package unnamed

/**
 * Returns null both when nothing is found and when the found classifier isn't a ClassDescriptor2.
 */
fun ModuleDescriptor.findClassDescriptor(f: ClassId): ClassDescriptor2? = resolveClassifier(f) as? ClassDescriptor2

fun ModuleDescriptor.resolveClassifier(f: ClassId): ClassifierDescriptor? {
    val a1 = f.packageFqName
    val b = f.relativeClassName
    // The cast gives null when the capability is absent but throws if it holds some other type.
    val provider = getCapability(ModuleProviderKey.KEY) as ModuleProvider?
    val anchor = provider?.getModule()
    if (anchor != null) {
        // try the anchor module first, then fall back to this module
        return findClassifierIn(anchor, a1, b)
            ?: findClassifierIn(this, a1, b)
    }

    return findClassifierIn(this, a1, b)
}

private inline fun findClassifierIn(
    module: ModuleDescriptor,
    packageFqName: FqName,
    relativeClassName: FqName
): ClassifierDescriptor? {
    // For relative name Outer.Inner the segments are Outer and Inner: Outer is looked up in the
    // package's member scope, Inner in Outer's inner-classes scope.
    val segments = relativeClassName.unsafe.pathSegments()
    val scope = module.getPackage(packageFqName).memberScope
    // The cast throws ClassCastException if the package's member scope isn't a ScopeBase.
    var classifier: ClassifierDescriptor = (scope as ScopeBase)
        .getContributedClassifier(segments.first(), LookupLocation.FROM_DESERIALIZATION)
        ?: return null
    for (segment in segments.subList(1, segments.size)) {
        // Only class descriptors have inner-class scopes, so any other classifier ends the walk
        // with null.
        if (classifier !is ClassDescriptor2) {
            return null
        }
        classifier = classifier.unsubstitutedInnerClassesScope
            .getContributedClassifier(segment, LookupLocation.FROM_DESERIALIZATION) as? ClassDescriptor2
            ?: return null
    }
    return classifier
}

fun ModuleDescriptor.findClassAcrossDependencies(
    f: ClassId,
    keeper: KeeperState
): ClassDescriptor2 {
    val classDescriptor = findClassDescriptor(f)
    if (classDescriptor != null) {
        return classDescriptor
    }
    // generateSequence yields f, then its outer id, and so on until outerClassId is null; for
    // A.B.C that is A.B.C, A.B, A, each mapped through ClassIdMapper.INSTANCE.
    return keeper.createClass(
        f,
        generateSequence(f, OuterClassIdReference).map(ClassIdMapper.INSTANCE).toList()
    )
}
