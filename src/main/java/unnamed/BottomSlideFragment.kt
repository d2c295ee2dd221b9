/*
 * Hosts one child fragment at a time inside a slide-up sheet. It swaps children through the child
 * FragmentManager and reconfigures the sheet from the optional ChildFragmentCallbacks each child
 * may implement: scrolling, back and handle controls, container height and close sensitivity.
 * Calls to addFragment made while the host is not resumed are queued in pendingFragments and
 * replayed in onResume. backStackNames records the back stack names of children that refuse
 * removal. onBackStackChanged prunes it to names still on the stack, and updateControls hides the
 * handle and disables scrolling while any of them remains. The Navigator is looked up through the
 * parent fragment or activity and cached in navigatorInjector.
 */
package unnamed
import ru.ralnotra.android.common.ui.databinding.CommonBottomSlideFragmentBinding

import androidx.core.content.ContextCompat

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import java.util.ArrayList
import java.util.LinkedList

class BottomSlideFragment : Fragment(R.layout.common_bottom_slide_fragment), DeferredActionRegistry,
    FragmentManager.OnBackStackChangedListener, FrameHolder {

    private val navigatorInjector = NavigatorInjector()

    /**
     * Built by BottomSlideBinder, so it is null when a required view is missing; methods either
     * skip their work or fail through checkNotNull.
     */
    val binding: CommonBottomSlideFragmentBinding? by viewBinding(BottomSlideBinder)

    /**
     * FIFO queue of deferred addFragment calls, drained by poll in onResume.
     */
    private val pendingFragments = LinkedList<PendingFragment>()

    // back stack names of fragments that do not allow the sheet to be closed
    private val backStackNames = ArrayList<String>()

    override fun getContainer(): FrameLayout? {
        return binding?.root
    }

    /**
     * The hide listener is cleared before hiding, so the listener installed in onViewCreated is
     * not called for this hide.
     */
    override fun refresh() {
        binding?.bottomSlideView?.run {
            setHideListener(null)
            hide()
        }
    }

    /**
     * If the sheet is showing, function is handed to a DeferredHideListener and the sheet is
     * hidden; if it is already hidden, or there is no binding, function runs at once.
     */
    override fun runWhenReady(function: () -> Unit) {
        binding?.let { binding ->
            if (!binding.bottomSlideView.isHidden()) {
                binding.bottomSlideView.run {
                    setHideListener(DeferredHideListener(this@BottomSlideFragment, function))
                    hide()
                }
            } else {
                function()
            }
        } ?: function()
    }

    fun getContainedFragment(): Fragment? {
        return childFragmentManager.findFragmentById(R.id.fragmentContainer)
    }

    /**
     * Returns the cached navigator if there is one. Otherwise it asks the parent fragment, then
     * the activity, for a NavigatorProvider. It logs and returns null when neither is a provider,
     * and reports through Errors.fail and returns null when the provided object is not a
     * Navigator.
     */
    fun getNavigator(): Navigator? {
        return navigatorInjector.getNavigator<Navigator>() ?: run {
            val navProvider: NavigatorProvider = (parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider) ?: run {
                ClassTagLogger.log(this, "Could not find NavigatorProvider for ")
                return null
            }
            val navigator = navProvider.getNavigator(Navigator::class.java)
            return (navigator as? Navigator ?: navigator?.let {
                Errors.fail("${navigator::class.java.canonicalName} does not implement ${Navigator::class.java.canonicalName}")
                return null
            }).also {
                // The provider's result is stored even when it is null, so a null result leads to
                // a new lookup on the next call.
                navigatorInjector.setNavigator(navigator)
            }
        }
    }

    /**
     * Pops only when resumed and the child stack is non-empty, returning whether it did. The
     * current child gets handleBack first. popBackStackImmediate is synchronous, so the following
     * getContainedFragment already returns the revealed child, which is then reconfigured and told
     * onChildShown.
     */
    fun popChildBackStack(): Boolean {
        if (isResumed && childFragmentManager.backStackEntryCount > 0) {
            (getContainedFragment() as? ChildFragmentCallbacks)?.handleBack()
            childFragmentManager.popBackStackImmediate()

            getContainedFragment()?.let { fragment ->
                updateChildCanScroll(fragment)
                updateControls(fragment)
                updateContainerLayout(fragment)
                (fragment as? ChildFragmentCallbacks)?.onChildShown()
            }
            return true
        } else {
            return false
        }
    }

    fun addFragment(fragment: Fragment, addToBackStack: Boolean, commitNow: Boolean) {
        if (isResumed) {
            // When resumed, a missing binding throws IllegalStateException rather than dropping
            // the fragment.
            val binding = checkNotNull(binding)
            with(binding.bottomSlideView) {
                if (isHidden()) {
                    slideTo(openPosition)
                }
            }

            // The child's canonical class name becomes its back stack entry name, so
            // backStackNames and the stack entries can be matched by string.
            val fragmentBackName =
                if (addToBackStack) fragment::class.java.canonicalName else null
            // A name is recorded only for children implementing ChildFragmentCallbacks whose
            // canRemoveFromStack returns false.
            if (fragmentBackName != null && fragment is ChildFragmentCallbacks &&
                !fragment.canRemoveFromStack()
            ) {
                backStackNames.add(fragmentBackName)
            }

            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainer, fragment, null)
            // commitNow is offered only without a back stack entry, since
            // FragmentTransaction.commitNow cannot be combined with addToBackStack.
            if (addToBackStack) {
                transaction.addToBackStack(fragmentBackName)
                transaction.commit()
            } else {
                if (commitNow) {
                    transaction.commitNow()
                } else {
                    transaction.commit()
                }
            }

            // The sheet is configured from the fragment object passed in, not from the container,
            // so this also applies when the commit has not executed yet.
            updateChildCanScroll(fragment)
            updateControls(fragment)
            updateContainerLayout(fragment)

            // Fragments without ChildFragmentCallbacks default to sensitive close.
            binding.bottomSlideView.setSensitiveCloseBehaviour(
                (fragment as? ChildFragmentCallbacks)?.isSensitiveClose() ?: true
            )
        } else {
            pendingFragments.add(
                PendingFragment(
                    fragment = fragment,
                    addToBackStack = addToBackStack,
                    commitNow = commitNow
                )
            )
        }
    }

    fun updateChildCanScroll(fragment: Fragment) {
        val binding = binding ?: return
        // Fragments without ChildFragmentCallbacks are treated as able to scroll.
        binding.bottomSlideView.setChildCanScroll(
            (fragment as? ChildFragmentCallbacks)?.canChildScroll() ?: true
        )
    }

    fun updateContainerLayout(fragment: Fragment) {
        binding?.run {
            // A wrap-height child gets a WRAP_CONTENT container; every other child gets
            // MATCH_PARENT. Either way the container is anchored to the bottom.
            val height =
                if ((fragment as? ChildFragmentCallbacks)?.isWrapHeight() == true) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
            contentContainer.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height,
                Gravity.BOTTOM
            )
        }
    }

    fun updateControls(fragment: Fragment) {
        // ivBack is shown only when the isBackAlwaysVisible argument is true and the child does
        // not hide back controls. The handle is shown, and the sheet made scrollable, only when
        // the child can be removed and no entry on the child stack has a recorded name. Example:
        // entries [A, B] with B recorded gives isBackOnStack false, so the handle is GONE and
        // setScrollable(false).
        val binding = binding ?: return
        val hidesBackControls =
            (fragment as? ChildFragmentCallbacks)?.hidesBackControls() ?: false
        val canRemoveFromStack =
            (fragment as? ChildFragmentCallbacks)?.canRemoveFromStack() ?: true
        // true only while no blocking fragment is on the child back stack
        val isBackOnStack = if (canRemoveFromStack) {
            (childFragmentManager.backStackEntryCount - 1 downTo 0).none { index ->
                backStackNames.contains(
                    childFragmentManager.getBackStackEntryAt(index).name
                )
            }
        } else {
            false
        }

        binding.ivBack.visibility =
            if (hidesBackControls || !requireArguments().getBoolean("isBackAlwaysVisible")) View.GONE else View.VISIBLE
        binding.handleContainer.visibility =
            if (hidesBackControls || !isBackOnStack) View.GONE else View.VISIBLE
        binding.bottomSlideView.setScrollable(isBackOnStack)
    }

    override fun onBackStackChanged() {
        // Unnamed entries are skipped; only named ones can match backStackNames.
        val backStackEntries = ArrayList<String>()
        for (index in childFragmentManager.backStackEntryCount - 1 downTo 0) {
            val entryName = childFragmentManager.getBackStackEntryAt(index).name
            if (entryName != null) {
                backStackEntries.add(entryName)
            }
        }
        // Drops recorded names whose entries have been popped, so a blocking child stops blocking
        // once it leaves the stack.
        backStackNames.retainAll(backStackEntries)

        getContainedFragment()?.let { fragment ->
            updateChildCanScroll(fragment)
            updateControls(fragment)
            updateContainerLayout(fragment)
        }
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated, so a later view does not add a second
        // registration.
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        val binding = checkNotNull(binding)
        with(binding.bottomSlideView) {
            // Reopens a sheet that is hidden while it still holds a child.
            if (isHidden() && getContainedFragment() != null) {
                slideTo(openPosition)
            }
        }

        // replay transactions requested while the fragment was not resumed
        while (pendingFragments.isNotEmpty() && isResumed) {
            val pendingFragment = pendingFragments.poll()
            addFragment(
                pendingFragment.fragment,
                pendingFragment.addToBackStack,
                pendingFragment.commitNow
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = checkNotNull(binding)

        with(binding.bottomSlideView) {
            // A child already in the container gets the sheet configured before any new
            // transaction.
            val fragment = getContainedFragment()
            fragment?.let {
                updateChildCanScroll(fragment)
                updateControls(fragment)
                updateContainerLayout(fragment)
            }

            childFragmentManager.addOnBackStackChangedListener(this@BottomSlideFragment)
            setHideListener(CloseHideListener(this@BottomSlideFragment, binding))
            binding.ivBack.setOnClickListener(BackClickListener(this@BottomSlideFragment, binding))

            // onSlide posts SlideRunnable to the view's message queue, so it runs after the
            // current slide callback returns instead of inside it.
            slideListeners.add(object : BottomSlideView.SlideListener {
                override fun onSlide() {
                    binding.bottomSlideView.post(SlideRunnable(this@BottomSlideFragment))
                }
            })
        }

        view.setOnApplyWindowInsetsListener(ApplyInsetsListener(this, binding))

        // The rounded white background is applied only when requested; otherwise the container
        // keeps the layout's background.
        if (requireArguments().getBoolean("isWhiteBackground")) {
            binding.contentContainer.background = ContextCompat.getDrawable(requireContext(),
                R.drawable.rounded_bottom_dialog_white)
        }
    }

    /**
     * Arguments of one addFragment call, kept until the host resumes.
     */
    class PendingFragment(
        val fragment: Fragment,
        val addToBackStack: Boolean,
        val commitNow: Boolean,
    )

    companion object {

        fun newInstance(
            fragment: Fragment,
            isBackAlwaysVisible: Boolean = false,
            isWhiteBackground: Boolean = false,
            goUp: Boolean = true
        ): BottomSlideFragment {
            return BottomSlideFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isBackAlwaysVisible", isBackAlwaysVisible)
                    putBoolean("isWhiteBackground", isWhiteBackground)
                    putBoolean("goUp", goUp)
                }
                // This runs before the new instance is attached, so isResumed is false and the
                // child is queued for the first onResume.
                addFragment(fragment, addToBackStack = false, commitNow = false)
            }
        }

    }

}
