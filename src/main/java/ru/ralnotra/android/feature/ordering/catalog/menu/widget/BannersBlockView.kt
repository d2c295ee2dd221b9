package ru.ralnotra.android.feature.ordering.catalog.menu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import unnamed.BannersBlockBinding
import unnamed.FilterOption
import unnamed.PagedItemAdapter

internal class BannersBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private var adapter: PagedItemAdapter? = null
    val binding: BannersBlockBinding

    /**
     * The list is kept even while adapter is null, and each new list is passed on to it.
     */
    var data: List<FilterOption> = listOf()
        set(value) {
            field = value
            adapter?.setItems(value)
        }

    init {
        // Inflated without attaching and then added by hand; the layout root must be a
        // RecyclerView, or the cast below throws ClassCastException.
        val root = LayoutInflater.from(context).inflate(R.layout.feature_ordering_catalog_menu_item_banners, this, false)
        addView(root)

        if (root == null) {
            throw NullPointerException("rootView")
        }
        val recyclerView = root as RecyclerView
        // The same RecyclerView serves as both the binding root and the list.
        binding = BannersBlockBinding(recyclerView, recyclerView)

        clipChildren = false
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
