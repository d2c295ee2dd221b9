@file:JvmName("DescriptorChecks")

package unnamed

/**
 * Вычисляет строковые имена владельца и [name]; результат нигде не сохраняется.
 */
fun checkArguments(
    tracker: LookupTracker,
    location: LookupLocation,
    owner: PackageFragmentDescriptor,
    name: Name
) {
    owner.getFqName().asString()
    name.asString()
}
