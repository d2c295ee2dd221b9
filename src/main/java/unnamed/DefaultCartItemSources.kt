/*
 * Holds a cart-specific set of protobuf extensions and the registry that knows them. It passes all
 * of them to CartItemSources, and the companion's DEFAULT instance is built once from the
 * CartSources extensions. The companion also builds the path of a package's .kotlin_builtins file.
 */
package unnamed

class DefaultCartItemSources constructor(
    registry: ExtensionRegistryLite,
    context: GeneratedMessageLite.GeneratedExtension<*, *>,
    restaurantSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    orderSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    cartSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    productSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    priceSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    promoSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    tipSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    summarySource: GeneratedMessageLite.GeneratedExtension<*, *>,
    addressSource: GeneratedMessageLite.GeneratedExtension<*, *>,
    deliverySource: GeneratedMessageLite.GeneratedExtension<*, *>,
    paymentSource: GeneratedMessageLite.GeneratedExtension<*, *>
) : CartItemSources(
    registry,
    context,
    restaurantSource,
    orderSource,
    cartSource,
    productSource,
    priceSource,
    promoSource,
    tipSource,
    summarySource,
    addressSource,
    deliverySource,
    paymentSource
) {
    companion object {
        /**
         * Assigned once in the companion's init block and shared by every caller.
         */
        val DEFAULT: DefaultCartItemSources

        init {
            val registry = ExtensionRegistryLite()
            // Every CartSources extension is registered before the registry is handed over, so
            // parsing with it can resolve them.
            CartSources.registerAllExtensions(registry)
            DEFAULT = DefaultCartItemSources(
                registry,
                CartSources.context,
                CartSources.restaurantSource,
                CartSources.orderSource,
                CartSources.cartSource,
                CartSources.productSource,
                CartSources.priceSource,
                CartSources.promoSource,
                CartSources.tipSource,
                CartSources.summarySource,
                CartSources.addressSource,
                CartSources.deliverySource,
                CartSources.paymentSource
            )
        }

        /**
         * Path of the builtins file for the given package, e.g. "a/b/b.kotlin_builtins".
         */
        @JvmStatic
        fun builtInsFilePath(fqName: QualifiedName): String {
            // The root package has no short name, so "default-package" is used as the file name.
            val fileName = if (fqName.isRoot()) {
                "default-package"
            } else {
                fqName.shortName().asString()
            }
            // Dots become slashes and the last segment is repeated as the file name. For example,
            // "a.b" gives "a/b/b.kotlin_builtins".
            return fqName.asString().replace('.', '/', false) + '/' + fileName + ".kotlin_builtins"
        }
    }
}
