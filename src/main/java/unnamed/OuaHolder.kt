/*
 * Holds an ApiService as owner under the ActivationHolder type and adds no behaviour.
 */
package unnamed

class OuaHolder(@JvmField val owner: ApiService) : ActivationHolder
