/*
 * A slide-up sheet for choosing a menu type. The content view is inflated from a layout, bound by
 * hand in onViewCreated and driven by a MenuTypeViewModel obtained from the injector. onCreate
 * pushes the fragment arguments into the view model before any view exists, and
 * onViewStateRestored later subscribes to navigation events and the current selection. bindItem
 * fills one checkbox row and sends toggles back to the view model.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingMenutypeFragmentBinding
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeViewModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.ordering.catalog.menutype.MenuTypeSelectionArgs

/**
 * Fragment that lets the user select a menu type.
 */
class MenuTypeFragment : SlideUpFragment() {

    /**
     * Non-null only while the view exists: set at the end of a successful onViewCreated and
     * cleared in onDestroyView.
     */
    var binding: FeatureOrderingMenutypeFragmentBinding? = null
    val viewModelInjector = ViewModelInjector()
    /**
     * Built lazily on first read, which happens in onCreate.
     */
    private val args: MenuTypeSelectionArgs by lazy(MenuTypeArgsInitializer(this, 0))

    override fun createContentView(inflater: LayoutInflater, parent: SwipeToHideLayout): View =
        inflater.inflate(R.layout.feature_ordering_menutype_fragment, parent, false)

    /**
     * Resolves the view model through the injector on every call, so listeners look it up when
     * they fire rather than holding a reference.
     */
    fun getViewModel(): MenuTypeViewModel = viewModelInjector.getViewModel<MenuTypeViewModel>(
        this,
        MenuTypeViewModel::class
    )

    /**
     * Both the checkbox and the whole row report toggles; a row click sends the inverse of
     * item.selected as it was when the row was bound, not the checkbox's current state.
     */
    fun bindItem(itemBinding: ProductCheckboxItemBinding, item: MenuTypeItem) {
        itemBinding.apply {
            title.text = item.menuType.title
            subtitle.text = item.time.resolve(resources)
            image.setImageResource(item.image)
            checkbox.isChecked = item.selected
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                getViewModel().onMenuTypeToggled(item, isChecked)
            }
            rootView.setOnClickListener { getViewModel().onMenuTypeToggled(item, !item.selected) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so the arguments are in place by the time observers are
        // attached in onViewStateRestored.
        getViewModel().menuTypeArgs.value = args
    }

    override fun onDestroyView() {
        // Releases the view references, since the fragment can outlive its view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // contentView is provided by SlideUpFragment; a null here fails with
        // IllegalStateException.
        val content = contentView ?: error("Required value was null.")

        // Binds the content view, failing on the first missing child view
        var missingId = R.id.groupAvailableNow
        val groupAvailableNow = ViewBindings.findChildViewById<Group>(content, R.id.groupAvailableNow)
        if (groupAvailableNow != null) {
            missingId = R.id.itemAvailableNow
            val itemAvailableNow = ViewBindings.findChildViewById<View>(content, R.id.itemAvailableNow)
            if (itemAvailableNow != null) {
                val itemAvailableNowBinding = ProductCheckboxItemBinding.bind(itemAvailableNow)
                missingId = R.id.ivClose
                val ivClose = ViewBindings.findChildViewById<ImageView>(content, R.id.ivClose)
                if (ivClose != null) {
                    missingId = R.id.llAvailableLater
                    val layoutAvailableLater =
                        ViewBindings.findChildViewById<LinearLayoutCompat>(content, R.id.llAvailableLater)
                    if (layoutAvailableLater != null) {
                        missingId = R.id.topView
                        val topView = ViewBindings.findChildViewById<View>(content, R.id.topView)
                        if (topView != null) {
                            missingId = R.id.tvAvailableLater
                            // tvAvailableLater and tvAvailableNow are only checked for presence
                            // and are not stored in the binding.
                            if (ViewBindings.findChildViewById<TextView>(content, R.id.tvAvailableLater) != null) {
                                missingId = R.id.tvAvailableNow
                                if (ViewBindings.findChildViewById<TextView>(content, R.id.tvAvailableNow) != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // throws ClassCastException.
                                    binding = FeatureOrderingMenutypeFragmentBinding(
                                        content as ConstraintLayout,
                                        groupAvailableNow,
                                        itemAvailableNowBinding,
                                        ivClose,
                                        layoutAvailableLater,
                                        topView
                                    )

                                    // The close icon dismisses the sheet; returning here skips the
                                    // throw below.
                                    ivClose.setOnClickListener { navigateUp() }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; for example, a missing llAvailableLater leaves
        // missingId at R.id.llAvailableLater, and its resource name appears in the message.
        throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(missingId))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // and they are added again for each new view. Each navigation event closes the sheet.
        getViewModel().navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver { navigateUp() }
        )
        getViewModel().menuTypeSelection.observe(viewLifecycleOwner, MenuTypeSelectionRenderer(this))
    }
}
