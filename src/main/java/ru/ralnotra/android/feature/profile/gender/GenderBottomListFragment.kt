/*
 * Bottom list that builds one selectable row for each gender string passed in through fragment
 * arguments. Tapping a row posts that string, wrapped in an Event, to the shared gender LiveData
 * and then hides the list. Callers should use create so that the list is stored in the arguments
 * before the fragment is shown.
 */
package ru.ralnotra.android.feature.profile.gender

import android.content.Context
import android.widget.LinearLayout
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.ui.fragments.BaseBottomListFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.stringList
import ru.ralnotra.android.common.ui.widget.BottomListItemView

class GenderBottomListFragment : BaseBottomListFragment() {

    // region Internal
    private var gendersList: List<String> by args.stringList()
    // endregion

    // region Methods
    override fun createListTitle(ctx: Context, layout: LinearLayout) {
    }

    override fun createListItems(ctx: Context, layout: LinearLayout) {
        // An empty list adds no rows and leaves the layout empty.
        if (gendersList.isNotEmpty()) {
            gendersList.forEach {
                BottomListItemView(ctx).apply {
                    isSelectable = true
                    configItem(it)
                    layout.addView(this)
                }
            }
        }
    }

    private fun BottomListItemView.configItem(item: String) {
        setItemText(item)
        setOnClickListener {
            // postValue queues delivery on the main thread, so observers receive the choice after
            // this click handler returns.
            _liveGender.postValue(Event(item))
            navigateHide()
        }
    }
    // endregion

    // region Companion
    companion object {
        fun create(gendersList: List<String>) = GenderBottomListFragment().also { it.gendersList = gendersList }
    }
    // endregion
}
