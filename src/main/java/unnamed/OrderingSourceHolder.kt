/*
 * Holds a single ViewModelContract, exposed read-only as source.
 */
package unnamed

class OrderingSourceHolder (val source: ViewModelContract)
