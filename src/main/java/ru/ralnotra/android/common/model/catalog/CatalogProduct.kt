/*
 * Holds one catalog product and moves it through Android Parcels. The constructor keeps every
 * energy and nutrient number as a raw Double, and the public CommonProduct properties turn those
 * raw numbers into nullable values. writeToParcel writes each field in a fixed order, and the
 * CREATOR companion reads them back in that same order, so the two lists must always change
 * together. equals, hashCode and toString work on the raw private Doubles, not on the filtered
 * properties. Nested Image, CompoundProductIdCategory and Badge values are parcelled by their own
 * code, behind a 0/1 presence flag.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.Image

/**
 * Constructor parameters follow the same order as the parcel layout. The underscored Doubles are
 * raw values that may hold zero or negative numbers, which only the getters below hide.
 */
class CatalogProduct(
    override val productId: Long,
    override val catalogId: String,
    override val title: String,
    val description: String?,
    override val size: String?,
    override val sorting: Long,
    val snippetDescription: String?,
    private val _energyKcal: Double,
    private val _energyKj: Double,
    private val _weight: Double,
    override val optionalMenu: Int,
    override val ingredients: List<String>?,
    override val allergens: List<String>?,
    override val tag: Int,
    private val _sugarGrams: Double,
    private val _sugarRi: Double,
    private val _celluloseGrams: Double,
    private val _celluloseRi: Double,
    private val _saturatedFatGrams: Double,
    private val _saturatedFatRi: Double,
    private val _carbohydrateGrams: Double,
    private val _carbohydrateRi: Double,
    private val _saltGrams: Double,
    private val _saltRi: Double,
    private val _fatGrams: Double,
    private val _fatRi: Double,
    private val _proteinGrams: Double,
    private val _proteinRi: Double,
    override val image: Image?,
    val imageLarge: Image?,
    val compoundProductIdCategories: List<CompoundProductIdCategory>?,
    val unavailableFrom: String?,
    val unavailableTo: String?,
    override val isUnavailableMcAuto: Boolean,
    override val units: String?,
    private val badges: List<Badge>?
) : CommonProduct {

    /**
     * Energy and weight count only when strictly positive, so a raw 0.0, a negative number or NaN
     * gives null. For example, _energyKcal = 0.0 makes energyKcal null, and hasNutrients then no
     * longer counts it as a value to show.
     */
    override val energyKcal: Double? get() = _energyKcal.takeIf { it > 0.0 }
    override val energyKj: Double? get() = _energyKj.takeIf { it > 0.0 }
    override val weight: Double? get() = _weight.takeIf { it > 0.0 }
    /**
     * Nutrient grams and Ri values use a looser rule: zero is kept, and only negatives and NaN
     * become null. So _sugarGrams = 0.0 gives 0.0, while -1.0 gives null.
     */
    override val sugarGrams: Double? get() = _sugarGrams.takeNonNegativeOrNull()
    override val sugarRi: Double? get() = _sugarRi.takeNonNegativeOrNull()
    override val celluloseGrams: Double? get() = _celluloseGrams.takeNonNegativeOrNull()
    override val celluloseRi: Double? get() = _celluloseRi.takeNonNegativeOrNull()
    override val saturatedFatGrams: Double? get() = _saturatedFatGrams.takeNonNegativeOrNull()
    override val saturatedFatRi: Double? get() = _saturatedFatRi.takeNonNegativeOrNull()
    override val carbohydrateGrams: Double? get() = _carbohydrateGrams.takeNonNegativeOrNull()
    override val carbohydrateRi: Double? get() = _carbohydrateRi.takeNonNegativeOrNull()
    override val saltGrams: Double? get() = _saltGrams.takeNonNegativeOrNull()
    override val saltRi: Double? get() = _saltRi.takeNonNegativeOrNull()
    override val fatGrams: Double? get() = _fatGrams.takeNonNegativeOrNull()
    override val fatRi: Double? get() = _fatRi.takeNonNegativeOrNull()
    override val proteinGrams: Double? get() = _proteinGrams.takeNonNegativeOrNull()
    override val proteinRi: Double? get() = _proteinRi.takeNonNegativeOrNull()

    /**
     * 0 because nothing written into the parcel is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields in exactly the order createFromParcel reads them. Adding, removing or
     * reordering one write without the matching read shifts every later value, and each later
     * field is then misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(productId)
            writeString(catalogId)
            writeString(title)
            // Nullable strings need no flag because writeString records null itself and readString
            // returns it.
            writeString(description)
            writeString(size)
            writeLong(sorting)
            writeString(snippetDescription)
            // The raw Doubles are written, not the filtered getters, so a zero or negative value
            // survives the round trip unchanged.
            writeDouble(_energyKcal)
            writeDouble(_energyKj)
            writeDouble(_weight)
            writeInt(optionalMenu)
            // writeStringList also carries a null list, which createStringArrayList turns back
            // into null.
            writeStringList(ingredients)
            writeStringList(allergens)
            writeInt(tag)
            writeDouble(_sugarGrams)
            writeDouble(_sugarRi)
            writeDouble(_celluloseGrams)
            writeDouble(_celluloseRi)
            writeDouble(_saturatedFatGrams)
            writeDouble(_saturatedFatRi)
            writeDouble(_carbohydrateGrams)
            writeDouble(_carbohydrateRi)
            writeDouble(_saltGrams)
            writeDouble(_saltRi)
            writeDouble(_fatGrams)
            writeDouble(_fatRi)
            writeDouble(_proteinGrams)
            writeDouble(_proteinRi)
            // Nullable objects get a 0/1 flag first. The reader checks for 0 and only then calls
            // Image.CREATOR, so the flag and the object body must stay paired.
            if (image == null)
                writeInt(0)
            else {
                writeInt(1)
                image.writeToParcel(parcel, flags)
            }
            if (imageLarge == null)
                writeInt(0)
            else {
                writeInt(1)
                imageLarge.writeToParcel(parcel, flags)
            }
            // Lists are written as a presence flag, the element count and then the elements
            if (compoundProductIdCategories == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(compoundProductIdCategories.size)
                for (item in compoundProductIdCategories) {
                    // Each category writes its own fields, and createFromParcel reads exactly the
                    // same number of them back.
                    item.writeToParcel(parcel, flags)
                }
            }
            writeString(unavailableFrom)
            writeString(unavailableTo)
            // The Boolean is stored as 1 or 0, and the reader maps any nonzero int to true.
            writeInt(if (isUnavailableMcAuto) 1 else 0)
            writeString(units)
            // Badges use the same flag, count and elements layout, but they are read back through
            // parcelableCreator.
            if (badges == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(badges.size)
                for (item in badges) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * Equality compares every constructor field, including the raw Doubles. So two products whose
     * weight getters both return null, say with _weight 0.0 and -5.0, are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only CatalogProduct instances can be equal, so another CommonProduct holding the same
        // data is not equal to this one.
        if (other !is CatalogProduct) return false

        if (productId != other.productId) return false
        if (catalogId != other.catalogId) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (size != other.size) return false
        if (sorting != other.sorting) return false
        if (snippetDescription != other.snippetDescription) return false
        // Doubles are compared with compareTo, which treats NaN as equal to NaN and 0.0 as
        // different from -0.0. This matches Double.hashCode, so equals and hashCode agree.
        if (_energyKcal.compareTo(other._energyKcal) != 0) return false
        if (_energyKj.compareTo(other._energyKj) != 0) return false
        if (_weight.compareTo(other._weight) != 0) return false
        if (optionalMenu != other.optionalMenu) return false
        // Lists compare element by element in order, and null equals only null.
        if (ingredients != other.ingredients) return false
        if (allergens != other.allergens) return false
        if (tag != other.tag) return false
        if (_sugarGrams.compareTo(other._sugarGrams) != 0) return false
        if (_sugarRi.compareTo(other._sugarRi) != 0) return false
        if (_celluloseGrams.compareTo(other._celluloseGrams) != 0) return false
        if (_celluloseRi.compareTo(other._celluloseRi) != 0) return false
        if (_saturatedFatGrams.compareTo(other._saturatedFatGrams) != 0) return false
        if (_saturatedFatRi.compareTo(other._saturatedFatRi) != 0) return false
        if (_carbohydrateGrams.compareTo(other._carbohydrateGrams) != 0) return false
        if (_carbohydrateRi.compareTo(other._carbohydrateRi) != 0) return false
        if (_saltGrams.compareTo(other._saltGrams) != 0) return false
        if (_saltRi.compareTo(other._saltRi) != 0) return false
        if (_fatGrams.compareTo(other._fatGrams) != 0) return false
        if (_fatRi.compareTo(other._fatRi) != 0) return false
        if (_proteinGrams.compareTo(other._proteinGrams) !=
            0
        )
            return false
        if (_proteinRi.compareTo(other._proteinRi) != 0) return false
        if (image != other.image) return false
        if (imageLarge != other.imageLarge) return false
        if (compoundProductIdCategories != other.compoundProductIdCategories) return false
        if (unavailableFrom != other.unavailableFrom) return false
        if (unavailableTo != other.unavailableTo) return false
        if (isUnavailableMcAuto != other.isUnavailableMcAuto) return false
        if (units != other.units) return false
        if (badges != other.badges) return false

        return true
    }

    /**
     * Combines the same fields as equals, each step being result = 31 * result + field hash, with
     * 0 for a null field; Int overflow simply wraps. For example, productId 1 gives 1, then
     * catalogId "a" (hash 97) gives 31 * 1 + 97 = 128.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + catalogId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + sorting.hashCode()
        result = 31 * result + (snippetDescription?.hashCode() ?: 0)
        result = 31 * result + _energyKcal.hashCode()
        result = 31 * result + _energyKj.hashCode()
        result = 31 * result + _weight.hashCode()
        result = 31 * result + optionalMenu.hashCode()
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (allergens?.hashCode() ?: 0)
        // tag is an Int, so it is added directly as its own hash.
        result = 31 * result + tag
        result = 31 * result + _sugarGrams.hashCode()
        result = 31 * result + _sugarRi.hashCode()
        result = 31 * result + _celluloseGrams.hashCode()
        result = 31 * result + _celluloseRi.hashCode()
        result = 31 * result + _saturatedFatGrams.hashCode()
        result = 31 * result + _saturatedFatRi.hashCode()
        result = 31 * result + _carbohydrateGrams.hashCode()
        result = 31 * result + _carbohydrateRi.hashCode()
        result = 31 * result + _saltGrams.hashCode()
        result = 31 * result + _saltRi.hashCode()
        result = 31 * result + _fatGrams.hashCode()
        result = 31 * result + _fatRi.hashCode()
        result = 31 * result + _proteinGrams.hashCode()
        result = 31 * result + _proteinRi.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (imageLarge?.hashCode() ?: 0)
        result = 31 * result + (compoundProductIdCategories?.hashCode() ?: 0)
        result = 31 * result + (unavailableFrom?.hashCode() ?: 0)
        result = 31 * result + (unavailableTo?.hashCode() ?: 0)
        result = 31 * result + isUnavailableMcAuto.hashCode()
        result = 31 * result + (units?.hashCode() ?: 0)
        result = 31 * result + (badges?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the raw underscored Doubles rather than the nullable getters, and labels
     * isUnavailableMcAuto as unavailableMcAuto.
     */
    override fun toString(): String {
        return "CatalogProduct(productId=$productId, catalogId=$catalogId, title=$title, description=$description, size=$size, sorting=$sorting, snippetDescription=$snippetDescription, _energyKcal=$_energyKcal, _energyKj=$_energyKj, _weight=$_weight, optionalMenu=$optionalMenu, ingredients=$ingredients, allergens=$allergens, tag=$tag, _sugarGrams=$_sugarGrams, _sugarRi=$_sugarRi, _celluloseGrams=$_celluloseGrams, _celluloseRi=$_celluloseRi, _saturatedFatGrams=$_saturatedFatGrams, _saturatedFatRi=$_saturatedFatRi, _carbohydrateGrams=$_carbohydrateGrams, _carbohydrateRi=$_carbohydrateRi, _saltGrams=$_saltGrams, _saltRi=$_saltRi, _fatGrams=$_fatGrams, _fatRi=$_fatRi, _proteinGrams=$_proteinGrams, _proteinRi=$_proteinRi, image=$image, imageLarge=$imageLarge, compoundProductIdCategories=$compoundProductIdCategories, unavailableFrom=$unavailableFrom, unavailableTo=$unavailableTo, unavailableMcAuto=$isUnavailableMcAuto, units=$units, badges=$badges)"
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it requires on Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<CatalogProduct> {
        override fun createFromParcel(parcel: Parcel): CatalogProduct {
            // Named arguments are evaluated in source order, and that order is what keeps each
            // read on the field that writeToParcel wrote at the same position.
            return CatalogProduct(
                productId = parcel.readLong(),
                catalogId = parcel.readString()!!,
                title = parcel.readString()!!,
                description = parcel.readString(),
                size = parcel.readString(),
                sorting = parcel.readLong(),
                snippetDescription = parcel.readString(),
                _energyKcal = parcel.readDouble(),
                _energyKj = parcel.readDouble(),
                _weight = parcel.readDouble(),
                optionalMenu = parcel.readInt(),
                ingredients = parcel.createStringArrayList(),
                allergens = parcel.createStringArrayList(),
                tag = parcel.readInt(),
                _sugarGrams = parcel.readDouble(),
                _sugarRi = parcel.readDouble(),
                _celluloseGrams = parcel.readDouble(),
                _celluloseRi = parcel.readDouble(),
                _saturatedFatGrams = parcel.readDouble(),
                _saturatedFatRi = parcel.readDouble(),
                _carbohydrateGrams = parcel.readDouble(),
                _carbohydrateRi = parcel.readDouble(),
                _saltGrams = parcel.readDouble(),
                _saltRi = parcel.readDouble(),
                _fatGrams = parcel.readDouble(),
                _fatRi = parcel.readDouble(),
                _proteinGrams = parcel.readDouble(),
                _proteinRi = parcel.readDouble(),
                image = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                imageLarge = if (parcel.readInt() == 0)
                    null
                else
                    Image.CREATOR.createFromParcel(parcel),
                compoundProductIdCategories = if (parcel.readInt() == 0)
                    null
                else {
                    // count is the size written before the elements. The list is presized to it
                    // and filled by reading exactly that many objects.
                    val count = parcel.readInt()
                    val list = ArrayList<CompoundProductIdCategory>(count)
                    repeat(count) { list.add(CompoundProductIdCategory.CREATOR.createFromParcel(parcel)) }
                    list
                },
                unavailableFrom = parcel.readString(),
                unavailableTo = parcel.readString(),
                isUnavailableMcAuto = parcel.readInt() != 0,
                units = parcel.readString(),
                badges = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    val list = ArrayList<Badge>(count)
                    // parcelableCreator looks up Badge's creator at runtime instead of naming a
                    // CREATOR field.
                    repeat(count) { list.add(kotlinx.parcelize.parcelableCreator<Badge>().createFromParcel(parcel)) }
                    list
                }
            )
        }

        /**
         * Supplies the typed array that Parcelable.Creator needs, with every slot null.
         */
        override fun newArray(size: Int): Array<CatalogProduct?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * File-private helper for the nutrient getters: keeps zero and positive values, and returns null
 * for negatives and NaN.
 */
private fun Double.takeNonNegativeOrNull(): Double? = takeIf { it >= 0.0 }
