/*
 * Continuation for ReferralViewModel.onGenerateClicked that stores the resume result and re-enters
 * that method with itself.
 */
package unnamed

@DebugMetadata(c = "ru.ralnotra.android.feature.referral.ReferralViewModel", f = "ReferralViewModel.kt", l = [23], m = "onGenerateClicked")
class OnGenerateClickedContinuation(val `this$0`: ReferralViewModel, `$completion`: ContinuationImpl?) : ContinuationImpl(`$completion`) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // Sets the sign bit and keeps the lower bits: label 1 becomes Int.MIN_VALUE + 1, that is
        // -2147483647.
        label = label or Int.MIN_VALUE
        return `this$0`.onGenerateClicked(this)
    }
}
