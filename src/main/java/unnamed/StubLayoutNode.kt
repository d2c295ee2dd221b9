/*
 * Package fragment for a given module and name whose member scope is always empty.
 */
package unnamed

class StubLayoutNode(
    module: ModuleDescriptor,
    fqName: FqName
) : PackageFragment(module, fqName) {

    override val memberScope: MemberScope
        get() = MemberScope.EmptyMemberScope
}
