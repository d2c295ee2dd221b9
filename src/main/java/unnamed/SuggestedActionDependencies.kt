/*
 * Immutable bundle of a task scheduler, a bind use case, an ordering source holder and an offers
 * repository.
 */
package unnamed

class SuggestedActionDependencies(
  val scheduler: TaskScheduler,
  val settings: BindUseCase,
  val router: OrderingSourceHolder,
  val resourceProvider: OffersRepository,
)
