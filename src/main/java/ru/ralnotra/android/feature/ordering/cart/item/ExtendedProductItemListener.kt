/*
 * Declares the callbacks a cart product row sends to its host, one per tappable action, each
 * receiving the tapped item.
 */
package ru.ralnotra.android.feature.ordering.cart.item

interface ExtendedProductItemListener {
    
    fun onClick(item: ExtendedProductItem)
    
    fun onClearClick(item: ExtendedProductItem)
    
    fun onTuneClick(item: ExtendedProductItem)
    
    fun onAddClick(item: ExtendedProductItem)
    
    fun onRemoveClick(item: ExtendedProductItem)
    
    fun onComboClick(item: ExtendedProductItem)
    
    fun onExpandableInfoClick(item: ExtendedProductItem)
    
}
