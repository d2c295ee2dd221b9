/*
 * Declares one factory method that supplies an ImageLoaderFactory.
 */
package unnamed

interface ChannelProvider {
    fun provide(): ImageLoaderFactory
}
