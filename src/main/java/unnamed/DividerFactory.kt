package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductDividerBinding

/**
 * Makes the divider rows of a detail list. Written from NutritionView, which adds one after the
 * weight row.
 */
class DividerFactory(val context: Context) {

    operator fun invoke(): View =
        FeatureCatalogItemProductDividerBinding.inflate(LayoutInflater.from(context)).root
}
