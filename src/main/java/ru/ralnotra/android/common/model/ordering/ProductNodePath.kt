package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.ordering.ProductNodePathPart.Choice
import ru.ralnotra.android.common.model.ordering.ProductNodePathPart.SimpleNodePathPart

/**
 * Класс предназначен для хранения пути, который указывает на дочерний узел в иерархии меню.
 */
class ProductNodePath(private val parts: List<ProductNodePathPart>) {
    init {
        // Every path has at least one part, so getFirstProductId and getLastProductId never hit an
        // empty list.
        require(parts.isNotEmpty()) { "Path cannot be pointing to nothing" }
    }

    //создать путь, который указывает только на корень меню
    constructor(rootId: Long) : this(listOf(SimpleNodePathPart(rootId, NodeType.ROOT)))

    /**
     * Copies the parts into a new list, so this path is left unchanged and stays usable as a map
     * key.
     */
    fun appendChoice(choiceIndex: Int, optionId: Long): ProductNodePath {
        val newParts = this.parts.toMutableList()
        newParts.add(Choice(optionId, choiceIndex))
        return ProductNodePath(newParts)
    }

    fun extendedWithChoicePart(targetProductId: Long, choiceIndex: Int): ProductNodePath =
        appendChoice(choiceIndex, targetProductId)

    fun extendedWithComposition(targetProductId: Long): ProductNodePath =
        appendSimplePart(targetProductId, NodeType.COMPOSITION)

    fun extendedWithCanAdd(canAddProductId: Long): ProductNodePath =
        appendSimplePart(canAddProductId, NodeType.CAN_ADD)

    /**
     * This path followed by the parts of [path].
     */
    operator fun plus(path: ProductNodePath): ProductNodePath = path.concat(this)

    fun appendSimplePart(id: Long, type: NodeType): ProductNodePath {
        val newParts = this.parts.toMutableList()
        newParts.add(SimpleNodePathPart(id, type))
        return ProductNodePath(newParts)
    }

    /**
     * Отбрасывает последнюю часть пути и идущие перед ней части CHOICE, кроме первой из них
     */
    fun trimTrailingChoices(): ProductNodePath? {
        // Starts one before the last part, so the last part is always dropped. A one-part path
        // gives null.
        var index = parts.lastIndex - 1
        if (index < 0) return null

        var choicesMet = false
        while (index >= 0) {
            val lastNode = parts[index]
            // Example: [ROOT, COMPOSITION, CHOICE a, CHOICE b, CAN_ADD] walks back over b and a to
            // COMPOSITION and returns [ROOT, COMPOSITION, CHOICE a].
            if (lastNode is Choice) {
                index--
                choicesMet = true
                continue
            }
            // Steps forward one place so the first choice of the run is kept.
            if (choicesMet) index++
            break
        }
        // All parts before the last are choices: keep the first of them.
        if (index < 0) index = 0

        return ProductNodePath(parts.subList(0, index + 1))
    }

    /**
     * Обрезает путь до последней части ROOT или COMPOSITION, не считая последней части пути
     */
    fun trimToLastComposition(): ProductNodePath? {
        var index = parts.lastIndex - 1
        if (index < 0) return null
        // Example: [ROOT, COMPOSITION 7, CAN_ADD 9, CHOICE 3] skips CAN_ADD and gives [ROOT,
        // COMPOSITION 7].
        while (index >= 0) {
            val currentType = parts[index].type
            if (currentType == NodeType.ROOT || currentType == NodeType.COMPOSITION) break // Все, мы больше не в составе. Выходим с найденным индексом
            index--
        }

        // Null when no ROOT or COMPOSITION part comes before the last part.
        if (index < 0) return null

        return ProductNodePath(parts.subList(0, index + 1))
    }

    /**
     * Получить ID первого узла, на который указывает путь (обычно это корень)
     */
    fun getFirstProductId() = parts.first().productId

    /**
     * Paths compare by their parts, so equal paths built separately find the same entries in
     * ProductOptions maps.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ProductNodePath) return false
        return parts == other.parts
    }

    /**
     * Получить ID конечного продукта
     */
    fun getLastProductId() = parts.last().productId

    /**
     * Создать новый путь, добавив текущий путь к "хвосту" пути, полученного аргументом
     * @param [path] существующий путь
     * @return путь, в котором добавлены исходный путь
     */
    fun concat(path: ProductNodePath): ProductNodePath {
        // The argument's parts come first and this path's parts follow.
        return ProductNodePath(path.parts + parts)
    }

    /**
     * Получает путь в виде строки из частей, разделенных "//"
     */
    fun toPartsString(): String = ProductNodePathPart.toPathString(parts)

    override fun hashCode() = parts.hashCode()
    /**
     * Only for display. It joins with a single "/", while toPartsString is the format the parcel
     * reads back.
     */
    override fun toString(): String = parts.joinToString("/")

    /**
     * The parcel reader takes the first constant whose typeName matches, so type names must stay
     * distinct.
     */
    enum class NodeType(val typeName: String) {
        CAN_ADD("canAdd"),
        COMPOSITION("composition"),
        CHOICE("choice"),
        ROOT("")
    }

    companion object {
        fun createFromComposition(targetProductId: Long): ProductNodePath =
            ProductNodePath(listOf(SimpleNodePathPart(targetProductId, NodeType.COMPOSITION)))

        fun createFromChoice(targetProductId: Long, choiceIndex: Int): ProductNodePath =
            ProductNodePath(listOf(Choice(targetProductId, choiceIndex)))
    }
}
