/*
 * Renders ICity items through the given delegates and diffs each new list asynchronously with
 * ListItemDiffUtilCallback; stable ids are turned off.
 */
package ru.ralnotra.android.feature.cities

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class CitiesAdapter(
    vararg delegates: AdapterDelegate<List<ICity>>
) : AsyncListDifferDelegationAdapter<ICity>(ListItemDiffUtilCallback(), *delegates) {
    init {
        setHasStableIds(false)
    }
}
