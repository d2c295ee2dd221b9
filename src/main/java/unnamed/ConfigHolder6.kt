/*
 * Holds a BigfestRepository as its delegate and adds nothing else.
 */
package unnamed

class ConfigHolder6(val delegate: BigfestRepository)
