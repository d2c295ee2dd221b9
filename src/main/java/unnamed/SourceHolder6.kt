/*
 * Holds one ViewModelContract, readable through the source property.
 */
package unnamed

class SourceHolder6(val source: ViewModelContract)
