package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.feature.catalog.shared.databinding.FeatureCatalogDescriptionItemBinding

/**
 * Makes the title and value rows of a detail list for [parent]. Written from NutritionView, which
 * adds its weight and energy rows through it, each tagged with its row name.
 */
class DetailRowFactory(val context: Context, val parent: ViewGroup) {

    operator fun invoke(title: String, detail: String, tag: String): View {
        val binding = FeatureCatalogDescriptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvTitle.text = title
        binding.tvDetail.text = detail
        binding.root.setTag(R.id.tag_ordering_product_nutrition_id, tag)
        return binding.root
    }
}
