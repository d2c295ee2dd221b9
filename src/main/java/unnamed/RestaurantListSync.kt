/*
 * Runs one sync pass in a fixed order: reset, set the scheduler level to zero, load, fetch,
 * notify, then return the result of saving to storage.
 */
package unnamed

class RestaurantListSync(
  private val fetcher: RestaurantSource,
  private val scheduler: Toggle2,
  private val mapper: ResultFetcher,
  private val storage: WrappedSource,
  private val notifier: Interactor,
  private val resetter: ValueResolver
) {

  suspend fun execute(): Any? {
    resetter.reset()
    scheduler.setLevel(0)
    fetcher.load()
    mapper.fetch()
    notifier.responder.respond(null)
    return storage.source.store.save(null)
  }
}
