/*
 * Builds a DelegateAdapter for sticker observables, passing the add and remove callbacks and the
 * config to the binder.
 */
package unnamed

object ObservableFactory {

	@JvmStatic
	fun create(addToOrder: (StreetSticker) -> Unit,
			   removeFromOrder: (StreetSticker) -> Unit,
			   config: StickerConfig): DelegateAdapter<StickerObservable> {
		return DelegateAdapter(CreateHolder(1),
				ItemsIsTheSame(3),
				BindStickerObservable(removeFromOrder, addToOrder, config),
				LayoutInflaterFactory.DEFAULT)
	}
}
