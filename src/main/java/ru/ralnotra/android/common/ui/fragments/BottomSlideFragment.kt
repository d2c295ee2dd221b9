/*
 * Shows one child fragment at a time inside a slide-up sheet view and keeps its own child back
 * stack of such content. Content arrives through replaceContent, which commits at once when
 * resumed and otherwise queues the request until onResume drains it, so create can hand over the
 * first content before the fragment is attached. After each commit, pop or back stack change, the
 * current child's BottomSlideContent flags set the sheet's scrolling, its handle and back-arrow
 * visibility and its height mode. When the user hides the sheet, every stacked child is popped
 * with onClose calls and control passes to a navigator found on the parent fragment or activity.
 */
package ru.ralnotra.android.common.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.databinding.CommonBottomSlideFragmentBinding
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import java.util.LinkedList
import java.util.Queue

class BottomSlideFragment : Fragment(R.layout.common_bottom_slide_fragment), OverlayFragment,
    FragmentManager.OnBackStackChangedListener, BottomSlideParent {

    /**
     * Holds the arguments of a replaceContent call made while not resumed, so the call can be
     * replayed later.
     */
    class PendingContent(val content: Fragment, val addToStack: Boolean, val now: Boolean)

    private val navigatorInjector = NavigatorInjector()
    private val binding by fragmentViewBinding<CommonBottomSlideFragmentBinding> {
        CommonBottomSlideFragmentBinding.bind(it.requireView())
    }
    /**
     * FIFO queue that is filled only while the fragment is not resumed and is drained in insertion
     * order by onResume.
     */
    private val pendingContents: Queue<PendingContent> = LinkedList<PendingContent>()
    /**
     * Back stack entry names, which are canonical class names, of non-closable content. Two
     * entries of the same class share one name.
     */
    private val notClosableBackStackEntryNames = mutableListOf<String>()

    // Resolves the navigator once from the parent fragment or activity and caches it
    private val navigator: BottomSlideNavigator
        get() {
            val injected = navigatorInjector.navigator
            if (injected != null) return injected as BottomSlideNavigator
            // The parent fragment is tried before the activity, so a nested provider wins.
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
            val found: Any? = provider.getNavigator(BottomSlideNavigator::class.java)
            if (found !is BottomSlideNavigator && found != null) {
                throw RuntimeException(
                    "${found.javaClass.canonicalName} does not implement " +
                        BottomSlideNavigator::class.java.canonicalName
                )
            }
            navigatorInjector.navigator = found
            return found as BottomSlideNavigator
        }

    /**
     * These flags live in the arguments Bundle, so they survive recreation. The setters need
     * arguments to be set first, as create does.
     */
    var isBackAlwaysVisible: Boolean
        get() = requireArguments().getBoolean(ARG_BACK_ALWAYS_VISIBLE)
        set(value) = requireArguments().putBoolean(ARG_BACK_ALWAYS_VISIBLE, value)

    var isWhiteBackground: Boolean
        get() = requireArguments().getBoolean(ARG_WHITE_BACKGROUND)
        set(value) = requireArguments().putBoolean(ARG_WHITE_BACKGROUND, value)

    var goUp: Boolean
        get() = requireArguments().getBoolean(ARG_GO_UP)
        set(value) = requireArguments().putBoolean(ARG_GO_UP, value)

    /**
     * This is null until the first content has been committed into fragmentContainer.
     */
    val current: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentContainer)

    override val overlayFrameLayout: FrameLayout?
        get() = binding?.overlayContainer

    /**
     * Compact content wraps its height and sits at the bottom. Other content fills the container.
     * Nothing happens when the fragment is not added, because the binding would be missing.
     */
    private fun updateContentLayoutMode(current: Fragment) {
        if (isAdded) {
            val binding = binding!!
            val heightMode = if ((current as? BottomSlideContent)?.compactMode == true) {
                FrameLayout.LayoutParams.WRAP_CONTENT
            } else {
                FrameLayout.LayoutParams.MATCH_PARENT
            }
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                heightMode,
                Gravity.BOTTOM
            )
            binding.contentContainer.layoutParams = layoutParams
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = requireNotNull(binding)

        // Reapplies the view state for a child that survived recreation, because the new views
        // start with their defaults.
        current?.let { current ->
            updateChildCanScroll(current)
            updateNavigationVisibility(current)
            updateContentLayoutMode(current)
        }
        childFragmentManager.addOnBackStackChangedListener(this)

        // Before each pop, the top child is notified, and then the last remaining child is
        // notified too. With the initial content plus two stacked entries, onClose runs three
        // times, once per fragment, before navigation.
        binding.bottomSlideView.setHideListener {
            binding.root.hideKeyboard()
            while (childFragmentManager.backStackEntryCount > 0) {
                (current as? BottomSlideContent)?.run { notifyOnClose(this) }
                childFragmentManager.popBackStackImmediate()
            }
            (current as? BottomSlideContent)?.run { notifyOnClose(this) }

            // The goUp argument defaults to true in create.
            if (goUp) {
                navigator.goUp(true)
            } else {
                navigator.goBack()
            }

        }

        binding.ivBack.setOnClickListener {
            binding.root.hideKeyboard()
            navigator.goBack()
        }

        binding.bottomSlideView.addLayoutStateListener(object: BottomSlideView.SimpleLayoutStateListener(){
            override fun onExpand() {
                // The post defers the callback until after the current layout pass. The isAdded
                // check covers removal in the meantime.
                binding.bottomSlideView.post {
                    if (isAdded) {
                        (current as? BottomSlideContent)?.run { notifyOnExpand(this) }
                    }
                }
            }
        })
        // Top padding is the system bar top inset plus a fixed dimension, for example a 24px inset
        // plus 16px gives 40px. Passing the insets on to the view keeps its default handling.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val additionalTopPadding = resources.getDimensionPixelSize(R.dimen.bottom_slide_padding_top)
            val topPadding =
                WindowInsetsCompat.toWindowInsetsCompat(insets, v).getInsets(WindowInsetsCompat.Type.systemBars()).top + additionalTopPadding
            binding.bottomSlideView.setPadding(
                binding.bottomSlideView.paddingLeft,
                topPadding,
                binding.bottomSlideView.paddingRight,
                binding.bottomSlideView.paddingBottom
            )
            v.onApplyWindowInsets(insets)
        }

        if (isWhiteBackground) {
            binding.contentContainer.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rounded_bottom_dialog_white)
        }
    }

    override fun onResume() {
        super.onResume()
        val binding = requireNotNull(binding)
        // Shows the sheet again if it was hidden while the fragment was away, but only when there
        // is content to show.
        if (binding.bottomSlideView.isHidden() && current != null) {
            binding.bottomSlideView.show()
        }
        // The isResumed check is needed because replaceContent re-queues when not resumed, and
        // without it the loop would never end.
        while (!pendingContents.isEmpty() && isResumed) {
            with(pendingContents.poll()!!) {
                replaceContent(content, addToStack, now)
            }
        }
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroyView()
    }

    override fun show() {
        binding?.bottomSlideView?.show()
    }

    /**
     * When the sheet is visible, this replaces the hide listener set in onViewCreated. Hiding then
     * notifies only the current child and runs onHide, with no popping or navigation. A sheet that
     * is already hidden runs onHide at once.
     */
    override fun hide(onHide: (() -> Unit)?) {
        if (binding?.bottomSlideView?.isHidden() == false) {
            binding?.bottomSlideView?.run {
                hideKeyboard()
                setHideListener {
                    (current as? BottomSlideContent)?.run { notifyOnClose(this) }
                    onHide?.invoke()
                }
                hide()
            }
        } else {
            onHide?.invoke()
        }
    }

    /**
     * Clearing the listener means this hide triggers no onClose and no navigation.
     */
    override fun hideQuietly() {
        binding?.bottomSlideView?.run {
            hideKeyboard()
            setHideListener(null)
            hide()
        }
    }

    override fun onBackStackChanged() {
        // Drops names that are no longer on the child back stack. mapNotNull skips unnamed
        // entries, so those never match.
        notClosableBackStackEntryNames.retainAll(
            (childFragmentManager.backStackEntryCount - 1 downTo 0)
                .mapNotNull { childFragmentManager.getBackStackEntryAt(it).name }
        )
        current?.let { current ->
            updateChildCanScroll(current)
            updateNavigationVisibility(current)
            updateContentLayoutMode(current)
        }
    }

    /**
     * commit is asynchronous, so current may still be the old fragment. For that reason the view
     * updates below use the fragment passed in.
     */
    fun replaceContent(fragment: Fragment, addToStack: Boolean = true, now: Boolean = false) {
        if (isResumed) {
            val binding = requireNotNull(binding)

            if (binding.bottomSlideView.isHidden()) {
                binding.bottomSlideView.show()
            }

            val clazz = fragment::class.java

            // canonicalName is null for anonymous or local classes, so such entries stay unnamed
            // and are never tracked as non-closable.
            val fragmentClassName = if (addToStack) clazz.canonicalName else null

            if (fragmentClassName != null
                && fragment is BottomSlideContent
                && !fragment.closable) {
                // The name is recorded before the commit, so the back stack listener, which
                // filters names, keeps it once the entry appears.
                notClosableBackStackEntryNames.add(fragmentClassName)
            }

            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment)
                .apply {
                    if (addToStack) {
                        addToBackStack(fragmentClassName)
                        // Transactions added to the back stack can't be committed with commitNow
                        commit()
                    } else {
                        // The initial content is not put on the back stack, so popBackStack cannot
                        // remove it.
                        if (now) commitNow() else commit()
                    }
                }

            updateChildCanScroll(fragment)
            updateNavigationVisibility(fragment)
            updateContentLayoutMode(fragment)
        } else {
            pendingContents.add(PendingContent(fragment, addToStack, now))
        }
    }

    /**
     * Notifies the top child's onClose, pops it synchronously, then refreshes the views for the
     * newly exposed child and calls its onExpand. Returns false when not resumed or when only
     * unstacked content remains.
     */
    fun popBackStack(): Boolean =
        if (isResumed && childFragmentManager.backStackEntryCount > 0) {
            (current as? BottomSlideContent)?.run { notifyOnClose(this) }
            childFragmentManager.popBackStackImmediate()
            current?.let {
                updateChildCanScroll(it)
                updateNavigationVisibility(it)
                updateContentLayoutMode(it)
                (it as? BottomSlideContent)?.run { notifyOnExpand(this) }
            }
            true
        } else false

    private fun notifyOnExpand(fragment: BottomSlideContent) {
        fragment.onExpand()
    }
    private fun notifyOnClose(fragment: BottomSlideContent) {
        fragment.onClose()
    }

    /**
     * Searches from the top for an entry named after cls. The inclusive pop removes that entry and
     * every entry above it, without onClose calls. If no entry matches, it falls back to a single
     * popBackStack. It does nothing when not resumed.
     */
    fun <T : Fragment> popFragment(cls: Class<T>) {
        if (isResumed) {
            for (i in (childFragmentManager.backStackEntryCount - 1) downTo 0) {
                val backStackEntry = childFragmentManager.getBackStackEntryAt(i)
                if (backStackEntry.name == cls.canonicalName) {
                    childFragmentManager.popBackStackImmediate(
                        cls.canonicalName,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    return
                }
            }
            popBackStack()
        }
    }

    private fun updateChildCanScroll(fragment: Fragment) {
        if (isAdded) {
            val binding = binding!!
            // Content that is not BottomSlideContent is treated as scrollable.
            binding.bottomSlideView.childCanScroll =
                (fragment as? BottomSlideContent)?.canScroll ?: true
        }
    }

    /**
     * With the stack [A non-closable, B closable], B is current, but the non-closable A remains,
     * so the handle is hidden and dragging is disabled. The back arrow shows only for content
     * without its own controls when isBackAlwaysVisible is set.
     */
    private fun updateNavigationVisibility(fragment: Fragment) {
        if (isAdded) {
            val binding = binding!!
            val hasNavigationControls =
                (fragment as? BottomSlideContent)?.hasNavigationControls ?: false
            val isClosable =
                ((fragment as? BottomSlideContent)?.closable ?: true) && !hasNotClosableBackStackEntry()


            binding.ivBack.visibility = if (!hasNavigationControls && isBackAlwaysVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.handleContainer.visibility = when {
                hasNavigationControls -> View.GONE
                isClosable -> View.VISIBLE
                else -> View.GONE
            }
            // Dragging the sheet is allowed only when the content counts as closable.
            binding.bottomSlideView.isScrollable = isClosable
        }
    }

    /**
     * True if any entry still on the child back stack carries a recorded non-closable name.
     */
    private fun hasNotClosableBackStackEntry(): Boolean {
        for (index in childFragmentManager.backStackEntryCount - 1 downTo 0)
            if (notClosableBackStackEntryNames.contains(childFragmentManager.getBackStackEntryAt(index).name)) return true
        return false
    }

    companion object {

        private const val ARG_BACK_ALWAYS_VISIBLE = "isBackAlwaysVisible"
        private const val ARG_WHITE_BACKGROUND = "isWhiteBackground"
        private const val ARG_GO_UP = "goUp"

        fun create(
            content: Fragment,
            isBackAlwaysVisible: Boolean = false,
            isWhiteBackground: Boolean = false,
            goUp: Boolean = true
        ): BottomSlideFragment {
            // The new fragment is not resumed, so replaceContent queues the content, and the first
            // onResume commits it without adding it to the back stack.
            val result = BottomSlideFragment()
            val arguments = Bundle()
            arguments.putBoolean(ARG_BACK_ALWAYS_VISIBLE, isBackAlwaysVisible)
            arguments.putBoolean(ARG_WHITE_BACKGROUND, isWhiteBackground)
            arguments.putBoolean(ARG_GO_UP, goUp)
            result.arguments = arguments
            result.replaceContent(content, false)
            return result
        }
    }
}
