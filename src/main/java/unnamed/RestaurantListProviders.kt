/*
 * Holds two shared holders, built from ListStateFactory and ZeroRatingSupplier.
 */
package unnamed

object RestaurantListProviders {
  val listFactory = ValueHolder { ListStateFactory() }
  val eventFactory = EventFactory { ZeroRatingSupplier() }
}
