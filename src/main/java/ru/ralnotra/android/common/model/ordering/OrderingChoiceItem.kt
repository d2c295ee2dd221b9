package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.ChoiceItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

import unnamed.CartItemPriceDiffFunction

class OrderingChoiceItem(

  /**
   * На текущий момент OrderingChoiceItem используется для представления двух типов объектов:
   * - OrderingChoiceItem используется для представления продукта, в комб-функциях которого
   * перечислены доступные для выбора продукты. (Например, OrderingChoiceItem может
   * представлять продукт МакДруггет, функция которого перечисляет товары, из которых можно
   * выбрать соус, или Колу, функция которой перечисляет размеры стакана).
   * - OrderingChoiceItem используется для представления функции продукта, предоставляющей
   * варианты выбора вложенного продукта. (Например, OrderingChoiceItem может представлять
   * функцию продукта МакДруггет, на основании которой строится список вариантов выбора соуса).
   */
  val product: OrderingProduct,
  val choiceData: ChoiceItemDto
) {

  /**
   * Вспомогательная функция, позволяющая собрать для текущего [OrderingChoiceItem] информацию
   * сразу по всем проставленным choice.
   *
   * @param list список, в который будет складываться информация по choice
   * @param weakChoiceMap текущие отметки, приведенные к виду: "вложенная композиция"->"choice"
   */
  fun collectChoiceInfo(
    list: ArrayList<ChoiceInfo>,
    weakChoiceMap: Map<ProductNodePath, ProductNodePath>,
    currentTime: DayTime,
    path: ProductNodePath,
    menuType: MenuType,
    channelParameter: DistributionChannelParameter
  ) {
    // Null defaultQuantity adds nothing for this choice. Otherwise each of the defaultQuantity
    // slots gets its own path index and its own ChoiceInfo.
    val defaultQuantity = choiceData.defaultQuantity
    if (defaultQuantity != null) {
      // Делаем полный проход по всем уровням композиций, находим все варианты для вставки
      // в текущий choice, рассчитываем минимальную цену и сразу же отмечаем текущие
      val possibleItems = ArrayList<OrderingCompositionItem>()
      collectLeafItems(possibleItems)
      // Base price for surcharges, taken over every leaf, available or not. A leaf with no price
      // counts as 0.0, which pulls the minimum to 0. Null only if there are no leaves.
      val minimumPrice = possibleItems.minPrice(channelParameter.distributionChannel)

      repeat(defaultQuantity.toInt()) { index ->
        val simplePathToCurrentChoice =
          path.appendChoice(index, product.product.productId)
        val factualChoiceItem =
          findCompositionItem(
            possibleItems,
            weakChoiceMap,
            currentTime,
            simplePathToCurrentChoice,
            menuType,
            channelParameter
          )

        if (factualChoiceItem != null) {
          // A null list makes the call build a fresh list for this slot. Results are ordered by
          // product sorting.
          val possibleInsertions = collectChoiceItems(
            null,
            simplePathToCurrentChoice,
            channelParameter,
            minimumPrice,
            menuType,
            currentTime
          ).sortedBy { it.product.sorting }

          // A slot with no enabled, in-menu, channel-supported options is left out of the list.
          if (possibleInsertions.isNotEmpty()) {
            list += ChoiceInfo(
              nodePath = simplePathToCurrentChoice,
              selectedProduct = factualChoiceItem.product,
              choiceItems = possibleInsertions,
              calculateAdditionalPrice = CartItemPriceDiffFunction(
                this,
                simplePathToCurrentChoice,
                weakChoiceMap,
                channelParameter,
                menuType,
                currentTime
              )
            )
          }
        }
      }
    }
  }

  /**
   * Функция, позволяющая получить выбранную позицию в композиции для choice, указанного по [path].
   * Если отметки нет или отмеченный продукт недоступен, возвращается результат [findCheapestItem].
   */
  fun findCompositionItem(
    product: ArrayList<OrderingCompositionItem>,
    weakChoiceMap: Map<ProductNodePath, ProductNodePath>,
    currentTime: DayTime,
    path: ProductNodePath,
    menuType: MenuType,
    channelParameter: DistributionChannelParameter
  ): OrderingCompositionItem? {
    // Marks are matched by lastProductId only. An unavailable marked product falls through to
    // findCheapestItem.
    val choice = weakChoiceMap[path]

    return if (choice != null) {
      product
        .firstOrNull {
          it.product.product.productId == choice.getLastProductId() &&
              isProductAvailable(it.product, currentTime, channelParameter, menuType)
        } ?: findCheapestItem(menuType, currentTime, channelParameter)
    } else {
      // Falls back to the available leaf with the lowest sorting, not the lowest price. It returns
      // null if none is available.
      findCheapestItem(menuType, currentTime, channelParameter)
    }
  }

  /**
   * Only levels without nested choices give composition items. A level that has choices
   * contributes just its children's leaves.
   */
  fun collectLeafItems(list: ArrayList<OrderingCompositionItem>) {
    if (product.choices.isEmpty()) {
      list += product.composition
    } else {
      product.choices.forEach { it.collectLeafItems(list) }
    }
  }

  /**
   * Вспомогательная функция, позволяющая получить доступный продукт композиции
   * по указанному [OrderingChoiceItem] с наименьшим значением сортировки.
   */
  fun findCheapestItem(
    menuType: MenuType,
    currentTime: DayTime,
    channelParameter: DistributionChannelParameter
  ): OrderingCompositionItem? {
    val possibleItems = ArrayList<OrderingCompositionItem>()
    collectLeafItems(possibleItems)

    // Ties on sorting go to the first item in leaf order.
    return possibleItems.filter { isProductAvailable(it.product, currentTime, channelParameter, menuType) }
      .minByOrNull { it.product.product.sorting }
  }

  /**
   * Функция, рекурсивно собирающая варианты для выбора доступных продуктов.
   * - для уровней с вложенными choice выполняется спуск в каждый из них
   * - для конечного уровня в список добавляются продукты композиции текущего
   * [OrderingChoiceItem] с доплатой относительно [minCost]
   */
  fun collectChoiceItems(
    list: MutableList<ChoiceInfo.ChoiceItem>?,
    path: ProductNodePath,
    channelParameter: DistributionChannelParameter,
    minCost: Double?,
    menuType: MenuType,
    currentTime: DayTime
  ): List<ChoiceInfo.ChoiceItem> {
    // Nested calls pass resultList down, so every level appends to one shared list.
    val resultList = list ?: ArrayList()

    if (product.choices.isEmpty()) {
      val filteredCompositionList = product.composition.filter {
        it.product.isNotInOutage &&
            it.product.isAvailable(menuType, currentTime) &&
            channelParameter.isAvailableFor(it.product.productDto)
      }.map {
        ChoiceInfo.ChoiceItem(
          product = it.product.product,
          nodePath = path.appendSimplePart(it.product.productId, ProductNodePath.NodeType.COMPOSITION),
          additionalPrice = if (it.isCostInclusive) {
            0.0
          } else {
            val price = it.product.productDto.getPrice(channelParameter.distributionChannel)
            when {
              price == null -> {
                null
              }

              minCost != null && price > minCost -> {
                price - minCost
              }

              minCost == null -> {
                price
              }

              else -> {
                null
              }
            } ?: 0.0
          },
          isAvailable = it.product.isAvailable(menuType, currentTime),
          costInclusive = it.isCostInclusive
        )
      }

      resultList += filteredCompositionList
    } else {
      product.choices.forEach {
        it.collectChoiceItems(
          resultList,
          path.appendChoice(0, it.product.product.productId),
          channelParameter,
          minCost,
          menuType,
          currentTime
        )
      }
    }
    return resultList
  }

  /**
   * Рекурсивная функция, проверяющая наличие [productId] в дереве композиций текущего [OrderingChoiceItem].
   */
  fun containsProduct(productId: Long): Boolean {
    // This checks own composition and also descends into every nested choice.
    return product.composition.any { it.product.product.productId == productId } ||
        product.choices.any { it.containsProduct(productId) }
  }

  /**
   * Equality covers both constructor values, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrderingChoiceItem) return false

    if (product != other.product) return false
    if (choiceData != other.choiceData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = product.hashCode()
    result = 31 * result + choiceData.hashCode()
    return result
  }

  override fun toString(): String {
    return "OrderingChoiceItem(product=$product, choiceData=$choiceData)"
  }

  companion object {

    /**
     * Missing channel prices count as 0.0. An empty list gives null.
     */
    fun ArrayList<OrderingCompositionItem>.minPrice(channel: DistributionChannel): Double? =
      minOfOrNull { it.product.productDto.getPrice(channel) ?: 0.0 }
  }
}
