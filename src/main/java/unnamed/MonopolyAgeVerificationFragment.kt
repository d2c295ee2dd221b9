/*
 * Creates a fragment that holds a form target, claim id, form URL, form type and claim status
 * through delegated properties, filled in by the companion factory. Its view is a ComposeView, and
 * a nested action sends the idle intent to a presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget

class MonopolyAgeVerificationFragment : Fragment() {

    private val viewModelInjector = ViewModelInjector()
    /**
     * Each value uses the same pattern: a private delegate, plus a public var that reads and
     * writes through it.
     */
    private val formTargetProperty = ArgumentDelegates.argument<MonopolyFormTarget>()
    var formTarget by formTargetProperty

    private val claimIdProperty = FlagDelegates.stringArgument<String>()
    var claimId by claimIdProperty

    private val formUrlProperty = FlagDelegates.stringArgument<String>()
    var formUrl by formUrlProperty

    private val formTypeProperty = ArgumentDelegates.enumArgument<FormType>()
    var formType by formTypeProperty

    private val claimStatusProperty = ArgumentDelegates.enumArgument<MonopolySticker.ClaimStatus>()
    var claimStatus by claimStatusProperty

    /**
     * Отправляет презентеру намерение IdleIntent.
     */
    class VerificationEventAction(private val presenter: LoyaltyPresenter) {
        /**
         * Because invoke is an operator, callers can call the action like a function, as action().
         */
        operator fun invoke() {
            presenter.handleIntent(AgeSelectionIntent.IdleIntent)
        }
    }

    companion object {
        fun newInstance(
            formTarget: MonopolyFormTarget,
            id: String, claimStatus: MonopolySticker.ClaimStatus, url: String,
            formType: FormType
        ): MonopolyAgeVerificationFragment {
            // All five values are assigned on a fresh instance inside apply, so the factory
            // returns the fragment fully populated.
            return MonopolyAgeVerificationFragment().apply {
                this.formTarget = formTarget
                this.claimId = id
                this.claimStatus = claimStatus
                this.formUrl = url
                this.formType = formType
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment has no context. The setContent block is empty, so
        // nothing is composed.
        return ComposeView(requireContext()).apply {
            setContent {

            }
        }
    }

}
