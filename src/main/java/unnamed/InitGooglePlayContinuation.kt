/*
 * Carries the suspended state of InAppReviewManager.requestPlayReview. invokeSuspend stores the
 * resumed result, sets the sign bit of label, and calls requestPlayReview again with this same
 * object.
 */
package unnamed

class InitGooglePlayContinuation(
    val interactor: InAppReviewManager,
    completion: ContinuationBase?
) : ContinuationBase(completion) {

    var result: Any? = null

    var owner: InAppReviewManager? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return InAppReviewManager.requestPlayReview(interactor, this)
    }
}
