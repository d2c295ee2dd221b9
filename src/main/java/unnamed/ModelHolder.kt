/*
 * Wrapper holding one Model reference in a public field.
 */
package unnamed

class ModelHolder(@JvmField val model: Model)
