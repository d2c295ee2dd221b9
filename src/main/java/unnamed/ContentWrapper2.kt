/*
 * Immutable holder that exposes one ConfigStore as its content property.
 */
package unnamed

class ContentWrapper2(val content: ConfigStore)
