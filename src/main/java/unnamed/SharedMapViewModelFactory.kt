/*
 * Singleton ViewModel factory, built once when the object is first loaded, that is set up to
 * create only CartRecommendationMapper, using CartRecommendationMapperInitializer.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

object SharedMapViewModelFactory {

    @JvmField
    val factory: ViewModelProvider.Factory

    init {
        val builder = InitializerViewModelFactoryBuilder()
        val initializer = CartRecommendationMapperInitializer()
        builder.addInitializer(CartRecommendationMapper::class, initializer)
        factory = builder.build()
    }

}
