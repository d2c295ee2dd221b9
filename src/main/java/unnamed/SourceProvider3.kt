/*
 * Base type whose subclasses supply an ImageRequest through getProvider.
 */
package unnamed

abstract class SourceProvider3 {

    abstract fun getProvider(): ImageRequest
}
