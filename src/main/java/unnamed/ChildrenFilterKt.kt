package unnamed

/**
 * Returns the first of [ClassDescriptor.children] whose descriptor is active, or null if there is none.
 */
fun ClassDescriptor<*>.findFirstActive(): ClassDescriptor<*>? =
    children.firstOrNull { (it as ClassImpl).descriptor.isActive }

/**
 * Returns the members of this [ClassDescriptor] that are [FilterPredicate2] instances.
 */
fun ClassDescriptor<*>.filterFeatureItems(): ArrayList<FilterPredicate2> =
    members.filterIsInstanceTo<FilterPredicate2, ArrayList<FilterPredicate2>>(ArrayList())

/**
 * Returns the declared members of this [ClassDescriptor] that have no extension receiver
 * and are [SuspendLambda2] instances.
 */
fun ClassDescriptor<*>.collectDetachedItems(): ArrayList<CallableImpl> =
    (this as ClassImpl).data.value.declaredMembers.filterTo(ArrayList()) {
        // Both conditions must hold. The ClassImpl cast above throws ClassCastException for other
        // descriptors.
        it.descriptor.extensionReceiver == null && it is SuspendLambda2
    }
