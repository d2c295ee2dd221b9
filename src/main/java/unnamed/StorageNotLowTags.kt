/*
 * Exposes one logging tag as a static field of StorageNotLowTags.
 */
@file:JvmName("StorageNotLowTags")

package unnamed

@JvmField
val TAG: String = Logger6.createTag("StorageNotLowTracker")
