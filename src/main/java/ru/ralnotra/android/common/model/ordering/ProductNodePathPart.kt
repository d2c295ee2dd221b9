/*
 * Models one step of a ProductNodePath: a product ID tagged with a node type, where a CHOICE step
 * also carries the index of the chosen option. The shared toString builds readable text for
 * debugging. toPathString builds the "//"-joined form that ProductNodePathParcel parses back.
 */
package ru.ralnotra.android.common.model.ordering

import android.annotation.SuppressLint
import ru.ralnotra.android.common.model.ordering.ProductNodePath.NodeType

/**
 * Часть пути к компоненту меню.
 */
@SuppressLint("DataClassWithNotNullEnumsDetector")
sealed class ProductNodePathPart {
    abstract val productId: Long
    abstract val type: NodeType

    data class SimpleNodePathPart(override val productId: Long, override val type: NodeType) : ProductNodePathPart() {
        override fun toString(): String = super.toString()
    }
    /**
     * Хранит информацию о выборе одного из продуктов
     */
    data class Choice(override val productId: Long, val index: Int) : ProductNodePathPart() {
        override val type: NodeType = NodeType.CHOICE

        override fun toString(): String {
            // A choice adds its index after a dash, for example "choice/42-1".
            return "${super.toString()}-$index"
        }
    }

    override fun toString(): String {
        val result = StringBuilder()
        // ROOT has a blank type name, so its text is just the ID, for example "7", while a
        // composition part reads "composition/42".
        if (type.typeName.isNotBlank()) {
            result
                .append(type.typeName)
                .append(PART_CONTENT_DELIMITER)
        }
        result.append(productId)
        return result.toString()
    }

    companion object {
        private const val PART_CONTENT_DELIMITER = "/"
        private const val PART_DELIMITER = "//"

        // Части разделяются "//", а тип, ID и индекс выбора внутри части - "/"
        fun toPathString(parts: List<ProductNodePathPart>): String =
            parts.joinToString(PART_DELIMITER) { part ->
                val content = part.type.typeName + PART_CONTENT_DELIMITER + part.productId
                // Unlike toString, this always writes the type name, so a ROOT part becomes "/7"
                // and the parser sees an empty type. A choice part becomes "choice/42/1".
                if (part is Choice) content + PART_CONTENT_DELIMITER + part.index else content
            }
    }
}
