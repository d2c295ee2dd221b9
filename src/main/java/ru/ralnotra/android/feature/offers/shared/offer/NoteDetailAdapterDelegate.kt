/*
 * Builds a list delegate that shows NoteDetail entries of an IDetail list as a single text view,
 * leaving all other detail types to other delegates.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailNoteBinding

fun noteAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<NoteDetail, IDetail, FeatureOffersItemDetailNoteBinding>(
        { inflater, container ->
            FeatureOffersItemDetailNoteBinding.inflate(inflater, container, false)
        }
    ) {
        // Only the text is set on rebind, so any other view state comes from the inflated layout.
        bind {
            val note = binding.tvNote
            note.text = getString(item.textRes)
        }
    }
