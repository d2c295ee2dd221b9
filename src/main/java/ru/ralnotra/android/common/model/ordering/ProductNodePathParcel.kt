/*
 * Carries a ProductNodePath through an Android Parcel as a single string. writeToParcel stores the
 * text from toPartsString, and CREATOR rebuilds the path from it: it splits the text into parts on
 * "//" and then splits each part's fields on "/" into type name, product ID and, for CHOICE parts,
 * a choice index. If a type name is unknown or a part has the wrong number of fields, the error is
 * reported through CoroutineErrors and createFromParcel returns null.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.ordering.ProductNodePath.NodeType
import unnamed.CoroutineErrors

/**
 * Обертка для пути к элементу меню.
 */
class ProductNodePathParcel(val path: ProductNodePath) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path.toPartsString())
    }

    companion object CREATOR : Parcelable.Creator<ProductNodePathParcel> {
        override fun createFromParcel(source: Parcel): ProductNodePathParcel? {
            val pathString = requireNotNull(source.readString())
            // A part reads like "composition/42" or "choice/42/1". A ROOT part is written with an
            // empty type name, so "/7" splits into "" and "7", and the empty first element matches
            // ROOT.
            val parts = pathString.split("//").map {
                val subPartElements = it.split("/")
                val type = subPartElements.first()

                val pathPart = type.let { typeName ->
                    val partType = NodeType.values().find { it.typeName == typeName } ?: run {
                        CoroutineErrors.throwError("Part type not found for string: \n$it, $typeName")
                        // This return null leaves createFromParcel itself, not just the lambda,
                        // because find, run, let and map are all inline.
                        return null
                    }

                    // The product ID is the second field for every part type.
                    val id = subPartElements[1].toLong()

                    if (partType == NodeType.CHOICE) {

                        if (subPartElements.count() != 3) {
                            CoroutineErrors.throwIllegalArgument("Unknown part: '$it'")
                            return null
                        }

                        // A non-numeric choice index becomes 0 instead of rejecting the part.
                        val choiceIndex = subPartElements[2].toIntOrNull() ?: 0
                        ProductNodePathPart.Choice(productId = id, index = choiceIndex)

                    } else {
                        if (subPartElements.count() != 2) {
                            CoroutineErrors.throwIllegalArgument("Unknown part: '$it'")
                            return null
                        }

                        ProductNodePathPart.SimpleNodePathPart(productId = id, type = partType)
                    }
                }

                pathPart
            }

            val path = ProductNodePath(parts)
            return ProductNodePathParcel(path)
        }

        override fun newArray(size: Int): Array<ProductNodePathParcel?> {
            return arrayOfNulls(size)
        }
    }
}
