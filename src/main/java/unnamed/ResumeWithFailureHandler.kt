package unnamed

// Completion handler: publishes the failure, if any, and closes the connection if it was opened.
class ResumeWithFailureHandler(val cont: DataStoreImpl<Any?>) : Function1<Throwable?, Unit> {

	/**
	 * Closes only a connection already created, so an early failure never opens one.
	 */
	override fun invoke(failureOrNull: Throwable?): Unit = with(cont) {
		val resultSource = connectionDelegate
		if (failureOrNull != null) cache.update(FinalState(failureOrNull))
		if (resultSource.isInitialized()) resultSource.value.close()
	}
}
