/*
 * Contract for producing a CartKeyIndex from a set of annotations.
 */
package unnamed

interface DescriptorFactory {
    fun createDescriptor(annotations: Annotations): CartKeyIndex
}
