/*
 * Plain holder for extension descriptors, one for each cart-related message kind, such as
 * restaurant, order, price, tip, address, delivery and payment. Each maps its message type to a
 * list of annotation messages, except summarySource, which yields a single argument value. It has
 * no behaviour of its own.
 */
package unnamed

/**
 * context is the only argument that may be null.
 */
open class CartItemSources(
    val context: ExtensionRegistry2?,
    // Only checked for null, not kept.
    packageSource: AbstractMessage.MessageExtension<*, *>,
    val restaurantSource: AbstractMessage.MessageExtension<ProductListMessage, List<AnnotationMessage>>,
    val orderSource: AbstractMessage.MessageExtension<OrderMessage, List<AnnotationMessage>>,
    val cartSource: AbstractMessage.MessageExtension<FunctionProto, List<AnnotationMessage>>,
    val productSource: AbstractMessage.MessageExtension<PropertyProto, List<AnnotationMessage>>,
    val priceSource: AbstractMessage.MessageExtension<PropertyProto, List<AnnotationMessage>>,
    val promoSource: AbstractMessage.MessageExtension<PropertyProto, List<AnnotationMessage>>,
    val tipSource: AbstractMessage.MessageExtension<IntValueMessage, List<AnnotationMessage>>,
    val summarySource: AbstractMessage.MessageExtension<PropertyProto, AnnotationMessage.Argument.Value>,
    val addressSource: AbstractMessage.MessageExtension<ProtoMessage, List<AnnotationMessage>>,
    val deliverySource: AbstractMessage.MessageExtension<ItemMessage, List<AnnotationMessage>>,
    val paymentSource: AbstractMessage.MessageExtension<Constraint, List<AnnotationMessage>>
)
