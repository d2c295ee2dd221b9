/*
 * Marker interface that adds no members beyond those inherited from BaseHandler.
 */
package unnamed

interface CompositeHandler3 : BaseHandler
