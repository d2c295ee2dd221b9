/*
 * Collects into a set every class in a member scope whose direct supertypes include a type of the
 * given base class, optionally descending into inner classes. Expect declarations are replaced by
 * the classifier the scope returns under the same name, with type aliases unwrapped to their
 * class. A declaration is skipped if nothing resolves. The LinkedHashSet keeps discovery order and
 * drops duplicates.
 */
package unnamed

class InheritedDescriptors protected constructor() : DescriptorHelperBase(0) {

    companion object {
        @JvmStatic
        fun collectDescriptors(baseClass: ClassDescriptor, descriptors: LinkedHashSet<ClassDescriptor>, scope: MemberScope, recursive: Boolean) {
            for (descriptor in scope.getDescriptorsFiltered(DescriptorKindFilter.CLASSIFIERS)) {
                if (descriptor is ClassDescriptor) {
                    var classDescriptor: ClassDescriptor? = descriptor
                    if (descriptor.isExpect) {
                        // Resolve the classifier actually declared under this name.
                        val name = descriptor.name
                        classDescriptor = when (val realClassifier = scope.getContributedClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS)) {
                            is ClassDescriptor -> realClassifier
                            is TypeAliasDescriptor -> realClassifier.classDescriptor
                            else -> null
                        }
                    }
                    // A skipped class is also not searched for inner classes.
                    if (classDescriptor == null) {
                        continue
                    }
                    for (supertype in classDescriptor.typeConstructor.supertypes) {
                        // Only direct supertypes are checked, against baseClass.original. The
                        // first match adds the class and ends the loop.
                        if (DescriptorChecks.isTypeOf(supertype, baseClass.original)) {
                            descriptors.add(classDescriptor)
                            break
                        }
                    }
                    // Recursion uses the unsubstituted inner classes scope and the same set, so
                    // nested matches come after their outer class's entry, if that class matched.
                    if (recursive) {
                        val collectScope = classDescriptor.unsubstitutedInnerClassesScope
                        collectDescriptors(baseClass, descriptors, collectScope, recursive)
                    }
                }
            }
        }
    }
}
