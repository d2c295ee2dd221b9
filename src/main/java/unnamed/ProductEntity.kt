/*
 * Holds one stored catalog product, including nutrition values in grams and Ri pairs, badges and
 * availability fields, and converts it to the CatalogProduct model. equals, hashCode and toString
 * are written by hand over all 36 constructor fields, so the three must be kept in step whenever a
 * field is added or removed. Badges are kept as BadgeEntity and become Badge only inside
 * toCatalogProduct.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.catalog.Badge
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.CompoundProductIdCategory
import ru.ralnotra.android.datasource.db.model.BadgeEntity

/**
 * A plain class rather than a data class, so it has no generated copy or component functions;
 * value equality comes only from the equals override below.
 */
class ProductEntity(
        val productId: Long,
        val catalogId: String,
        val title: String,
        val description: String?,
        val size: String?,
        val sorting: Long,
        val snippetDescription: String?,
        val energyKcal: Double,
        val energyKj: Double,
        val weight: Double,
        val optionalMenu: Int,
        val ingredients: List<String>?,
        val allergens: List<String>?,
        val tag: Int,
        val badges: List<BadgeEntity>?,
        val sugarGrams: Double,
        val sugarRi: Double,
        val celluloseGrams: Double,
        val celluloseRi: Double,
        val saturatedFatGrams: Double,
        val saturatedFatRi: Double,
        val carbohydrateGrams: Double,
        val carbohydrateRi: Double,
        val saltGrams: Double,
        val saltRi: Double,
        val fatGrams: Double,
        val fatRi: Double,
        val proteinGrams: Double,
        val proteinRi: Double,
        val units: String?,
        val image: Image?,
        val imageLarge: Image?,
        val compoundProductIdCategories: List<CompoundProductIdCategory>?,
        val unavailableFrom: String?,
        val unavailableTo: String?,
        val unavailableMcAuto: Boolean
) {
    /**
     * The arguments are positional, so their order must match CatalogProduct's constructor, and
     * that order differs from this class's field order. units follows unavailableMcAuto, image and
     * imageLarge come right after proteinRi, and badges goes last. Swapping two neighbours of the
     * same type, such as sugarGrams and sugarRi or unavailableFrom and unavailableTo, would still
     * compile and silently mix values.
     */
    fun toCatalogProduct(): CatalogProduct {
        return CatalogProduct(
                productId,
                catalogId,
                title,
                description,
                size,
                sorting,
                snippetDescription,
                energyKcal,
                energyKj,
                weight,
                optionalMenu,
                ingredients,
                allergens,
                tag,
                sugarGrams,
                sugarRi,
                celluloseGrams,
                celluloseRi,
                saturatedFatGrams,
                saturatedFatRi,
                carbohydrateGrams,
                carbohydrateRi,
                saltGrams,
                saltRi,
                fatGrams,
                fatRi,
                proteinGrams,
                proteinRi,
                image,
                imageLarge,
                compoundProductIdCategories,
                unavailableFrom,
                unavailableTo,
                unavailableMcAuto,
                units,
                badges?.map { badgeEntity ->
                    with(badgeEntity) {
                        // Null badges stay null because of the safe-call map, and an empty list
                        // maps to an empty list. Each BadgeEntity's position, id, bgColor, text
                        // and textColor are read through with and passed in that order.
                        Badge(
                                position,
                                id,
                                bgColor,
                                text,
                                textColor
                        )
                    }

                }
        )
    }

    /**
     * The identity check returns early for the same instance; the remaining checks stop at the
     * first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductEntity) return false

        if (productId != other.productId) return false
        if (catalogId != other.catalogId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (size != other.size) return false
        if (sorting != other.sorting) return false
        if (snippetDescription != other.snippetDescription) return false
        // Doubles are compared with compareTo instead of ==, which matches how Double.hashCode
        // works. With compareTo, NaN equals NaN and 0.0 differs from -0.0. Two entities with NaN
        // weight are therefore equal and hash alike, and 0.0 against -0.0 makes them unequal, as
        // their hashes also differ.
        if (energyKcal.compareTo(other.energyKcal) != 0) return false
        if (energyKj.compareTo(other.energyKj) != 0) return false
        if (weight.compareTo(other.weight) != 0) return false
        if (optionalMenu != other.optionalMenu) return false
        // List equality is element by element and order-sensitive, so ["a", "b"] and ["b", "a"]
        // differ, and a null list never equals an empty one.
        if (ingredients != other.ingredients) return false
        if (allergens != other.allergens) return false
        if (tag != other.tag) return false
        if (badges != other.badges) return false
        if (sugarGrams.compareTo(other.sugarGrams) != 0) return false
        if (sugarRi.compareTo(other.sugarRi) != 0) return false
        if (celluloseGrams.compareTo(other.celluloseGrams) != 0) return false
        if (celluloseRi.compareTo(other.celluloseRi) != 0) return false
        if (saturatedFatGrams.compareTo(other.saturatedFatGrams) != 0) return false
        if (saturatedFatRi.compareTo(other.saturatedFatRi) != 0) return false
        if (carbohydrateGrams.compareTo(other.carbohydrateGrams) != 0) return false
        if (carbohydrateRi.compareTo(other.carbohydrateRi) != 0) return false
        if (saltGrams.compareTo(other.saltGrams) != 0) return false
        if (saltRi.compareTo(other.saltRi) != 0) return false
        if (fatGrams.compareTo(other.fatGrams) != 0) return false
        if (fatRi.compareTo(other.fatRi) != 0) return false
        if (proteinGrams.compareTo(other.proteinGrams) != 0) return false
        if (proteinRi.compareTo(other.proteinRi) != 0) return false
        if (units != other.units) return false
        if (image != other.image) return false
        if (imageLarge != other.imageLarge) return false
        if (compoundProductIdCategories != other.compoundProductIdCategories)
            return false
        if (unavailableFrom != other.unavailableFrom) return false
        if (unavailableTo != other.unavailableTo) return false
        return unavailableMcAuto == other.unavailableMcAuto
    }

    /**
     * Folds the same 36 fields, in the same order as equals, with the usual multiplier 31. Null
     * fields add 0, and the Int fields optionalMenu and tag are added as they are. For example,
     * productId 7 starts the result at 7, and the next step gives 217 plus catalogId's hash. Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + catalogId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + sorting.hashCode()
        result = 31 * result + (snippetDescription?.hashCode() ?: 0)
        // Double.hashCode is based on the value's bits, so 0.0 and -0.0 hash differently,
        // consistent with the compareTo checks in equals.
        result = 31 * result + energyKcal.hashCode()
        result = 31 * result + energyKj.hashCode()
        result = 31 * result + weight.hashCode()
        result = 31 * result + optionalMenu
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (allergens?.hashCode() ?: 0)
        result = 31 * result + tag
        result = 31 * result + (badges?.hashCode() ?: 0)
        result = 31 * result + sugarGrams.hashCode()
        result = 31 * result + sugarRi.hashCode()
        result = 31 * result + celluloseGrams.hashCode()
        result = 31 * result + celluloseRi.hashCode()
        result = 31 * result + saturatedFatGrams.hashCode()
        result = 31 * result + saturatedFatRi.hashCode()
        result = 31 * result + carbohydrateGrams.hashCode()
        result = 31 * result + carbohydrateRi.hashCode()
        result = 31 * result + saltGrams.hashCode()
        result = 31 * result + saltRi.hashCode()
        result = 31 * result + fatGrams.hashCode()
        result = 31 * result + fatRi.hashCode()
        result = 31 * result + proteinGrams.hashCode()
        result = 31 * result + proteinRi.hashCode()
        result = 31 * result + (units?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imageLarge?.hashCode() ?: 0)
        result = 31 * result + (compoundProductIdCategories?.hashCode() ?: 0)
        result = 31 * result + (unavailableFrom?.hashCode() ?: 0)
        result = 31 * result + (unavailableTo?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false, so unavailableMcAuto always shifts
        // the result.
        result = 31 * result + unavailableMcAuto.hashCode()
        return result
    }

    /**
     * Concatenates every field in constructor order, with null values printed as "null" and lists
     * and images printed through their own toString, so the output can be long.
     */
    override fun toString(): String {
        return "ProductEntity(" +
                "productId=$productId" +
                ", id=$catalogId" +
                ", title=$title" +
                ", description=$description" +
                ", size=$size" +
                ", sorting=$sorting" +
                ", snippetDescription=$snippetDescription" +
                ", energyKcal=$energyKcal" +
                ", energyKj=$energyKj" +
                ", weight=$weight" +
                ", optionalMenu=$optionalMenu" +
                ", ingredients=$ingredients" +
                ", allergens=$allergens" +
                ", tag=$tag" +
                ", badges=$badges" +
                ", sugarGrams=$sugarGrams" +
                ", sugarRi=$sugarRi" +
                ", celluloseGrams=$celluloseGrams" +
                ", celluloseRi=$celluloseRi" +
                ", saturatedFatGrams=$saturatedFatGrams" +
                ", saturatedFatRi=$saturatedFatRi" +
                ", carbohydrateGrams=$carbohydrateGrams" +
                ", carbohydrateRi=$carbohydrateRi" +
                ", saltGrams=$saltGrams" +
                ", saltRi=$saltRi" +
                ", fatGrams=$fatGrams" +
                ", fatRi=$fatRi" +
                ", proteinGrams=$proteinGrams" +
                ", proteinRi=$proteinRi" +
                ", units=$units" +
                ", image=$image" +
                ", imageLarge=$imageLarge" +
                ", compoundProductIdCategories=$compoundProductIdCategories" +
                ", unavailableFrom=$unavailableFrom" +
                ", unavailableTo=$unavailableTo" +
                ", unavailableMcAuto=$unavailableMcAuto" +
                ")"
    }
}
