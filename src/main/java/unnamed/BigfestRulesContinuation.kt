/*
 * Resumes a suspended getBigfestRules call: invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters getBigfestRules with itself as the continuation.
 */
package unnamed

class BigfestRulesContinuation(
    @JvmField val viewModel: BigFestAwardNormalComposeViewModel,
    completion: SuspendContinuation4?
) : SuspendContinuation4(completion) {

    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(input: Any?): Any? {
        result = input
        label = label or Int.MIN_VALUE
        return BigFestAwardNormalComposeViewModel.getBigfestRules(viewModel, this)
    }
}
