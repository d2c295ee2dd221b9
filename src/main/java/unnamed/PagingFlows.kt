/*
 * Builds a paging adapter that starts at page 1 and loads through pagingSource and the Glide
 * RequestManager.
 */
package unnamed

import com.bumptech.glide.RequestManager

object PagingFlows {
    fun pagingFlow(
        pagingSource: Function1<*, *>,
        bottomSheetController: RequestManager,
    ): DelegateAdapter<*> {
        return DelegateAdapter(FirstPageProvider(1), BoundedLoader(3, 1), PagingFlowSource(pagingSource, bottomSheetController), IdentityMapper.DEFAULT)
    }
}
