/*
 * Turns an inflated ordering catalog layout into a FragmentBinding2 by finding each required child
 * view by id and wrapping several included sub-layouts in their own small binding objects. The
 * single invoke method checks the views in a fixed order, and each lookup sits inside the success
 * branch of the one before it. One local keeps the id of the lookup in progress, so whichever
 * branch fails can name the view that was absent in its message to NullPointerFailures.report
 * before returning null. The companion's BINDER instance is the object callers hold and invoke as
 * a View-to-binding function.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout

import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView
import ru.ralnotra.android.common.ui.widget.SwipeRefreshDelayLayout
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign
import ru.ralnotra.android.feature.ordering.orders.list.OrderPageIndicator
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

/**
 * Function reference to the catalog fragment binding's bind(View): looks up every required child view
 * and reports the first one that is missing.
 */
class OrderingCatalogFragmentBinder(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceAdapter(arity, owner, name, signature, flags), Function1<View, FragmentBinding2?> {
    /**
     * Takes p, the root of the inflated catalog layout, and returns either a fully built
     * FragmentBinding2 or null. ViewBindings.findChildViewById searches the descendants of the
     * view it is given, not that view itself. So no id here ever matches p, and ids looked up
     * under an include root resolve only inside that include. The result is non-null only through
     * the single return near the end of the deepest branch.
     */
    override fun invoke(p: View): FragmentBinding2? {
        // Holds the id of the lookup currently in progress, and every step overwrites it right
        // before calling findChildViewById. The failure reports never receive the missing id
        // directly; they read this variable after control leaves the nested branches. For example,
        // if appbar and blockTouchFrame are found but blockingTooltip is not, id still equals
        // R.id.blockingTooltip when the final report builds its message. A new lookup must assign
        // id before it runs, or a failure would name the previous view.
        var id: Int
        
        // The app bar is the first requirement. If it is absent, every nested branch below is
        // skipped, and control goes straight to the report at the bottom of the method, where id
        // is still R.id.appbar.
        id = R.id.appbar
        // The nullable cast lets a missing view pass through as null so the if below can handle
        // it. A view that exists but is not an AppBarLayout makes the cast throw
        // ClassCastException instead, so such a view never reaches the report path. The same holds
        // for every typed lookup below.
        val appBar = ViewBindings.findChildViewById<View>(p, id) as AppBarLayout?
        if (appBar != null) {
            // blockTouchFrame must be found as a FrameLayout before the method goes any deeper,
            // although the binding built at the end does not take it.
            id = R.id.blockTouchFrame
            val blockTouchFrame = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
            if (blockTouchFrame != null) {
                // The tooltip is an included sub-layout, so it is first looked up as a plain View
                // and only then given its own binding.
                id = R.id.blockingTooltip
                // The lookup stays untyped here so the null check can run before any cast. The
                // non-null cast on the next line then only happens once the view is known to
                // exist.
                val blockingTooltipView = ViewBindings.findChildViewById<View>(p, id)
                if (blockingTooltipView != null) {
                    // BlockingTooltipBinding only wraps the found view cast to LinearLayout, and
                    // no child of the tooltip is searched here. A tooltip with missing inner views
                    // therefore still passes this step. A tooltip root of another type throws
                    // ClassCastException at this cast.
                    val blockingTooltip = BlockingTooltipBinding(blockingTooltipView as LinearLayout)
                    // bwCatalog and bwNavBar are both required FrameLayouts. Each one adds one
                    // more level of nesting, and a missing one unwinds to the final report just
                    // like appbar.
                    id = R.id.bwCatalog
                    val bwCatalog = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                    if (bwCatalog != null) {
                        id = R.id.bwNavBar
                        val bwNavBar = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                        if (bwNavBar != null) {
                            id = R.id.bwReorderButtonContainer
                            // bwReorderButtonContainer is kept as a plain View with no cast, so
                            // any view type with this id is accepted. Only its presence is
                            // checked.
                            val bwReorderButtonContainer = ViewBindings.findChildViewById<View>(p, id)
                            if (bwReorderButtonContainer != null) {
                                id = R.id.bwSections
                                // bwSections is also accepted as an untyped View. The binding
                                // receives it as is, without a cast or a search of its children.
                                val bwSectionsView = ViewBindings.findChildViewById<View>(p, id)
                                if (bwSectionsView != null) {
                                    id = R.id.categories
                                    // The category tab strip has to be a SlidingTabStripRedesign.
                                    // A view with this id but of another class throws at the cast
                                    // instead of being reported as missing.
                                    val categories = ViewBindings.findChildViewById<View>(p, id) as SlidingTabStripRedesign?
                                    if (categories != null) {
                                        id = R.id.categoriesContainer
                                        // categoriesContainer and categoriesFrame are separate
                                        // required FrameLayouts, looked up one after the other
                                        // under p.
                                        val categoriesContainer = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                                        if (categoriesContainer != null) {
                                            id = R.id.categoriesFrame
                                            val categoriesFrame = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                                            if (categoriesFrame != null) {
                                                id = R.id.coordinator
                                                // The coordinator must exist as a CoordinatorLayout
                                                // for binding to go on, although the returned
                                                // binding does not take it.
                                                val coordinator = ViewBindings.findChildViewById<View>(p, id) as CoordinatorLayout?
                                                if (coordinator != null) {
                                                    id = R.id.flAppBar
                                                    // flAppBar is checked as a ConstraintLayout. Only
                                                    // after it is found does the method cast the root
                                                    // itself.
                                                    val flAppBar = ViewBindings.findChildViewById<View>(p, id) as ConstraintLayout?
                                                    if (flAppBar != null) {
                                                        // p is cast to FrameLayout only here, after the
                                                        // first thirteen lookups succeed. A layout missing
                                                        // one of those views is reported before this cast
                                                        // can throw. A layout whose root is not a
                                                        // FrameLayout, but which has all of them, throws
                                                        // ClassCastException at this line. The binding later
                                                        // receives this same root value twice.
                                                        val root = p as FrameLayout
                                                        id = R.id.fragmentContainer
                                                        // fragmentContainer and fragmentVpnBanner are both
                                                        // FragmentContainerView instances with different
                                                        // ids, and both must be present.
                                                        val fragmentContainer = ViewBindings.findChildViewById<View>(p, id) as FragmentContainerView?
                                                        if (fragmentContainer != null) {
                                                            id = R.id.fragmentVpnBanner
                                                            // The banner container is required even though the
                                                            // returned binding takes only fragmentContainer of
                                                            // the two.
                                                            val fragmentVpnBanner = ViewBindings.findChildViewById<View>(p, id) as FragmentContainerView?
                                                            if (fragmentVpnBanner != null) {
                                                                id = R.id.ivLogo
                                                                // Four image views come next in a fixed order:
                                                                // ivLogo, ivLogoBw, ivSearch and ivSearchBw. The
                                                                // first one missing stops the chain, and its id is
                                                                // what the final report names.
                                                                val ivLogo = ViewBindings.findChildViewById<View>(p, id) as ImageView?
                                                                if (ivLogo != null) {
                                                                    id = R.id.ivLogoBw
                                                                    val ivLogoBw = ViewBindings.findChildViewById<View>(p, id) as ImageView?
                                                                    if (ivLogoBw != null) {
                                                                        id = R.id.ivSearch
                                                                        val ivSearch = ViewBindings.findChildViewById<View>(p, id) as ImageView?
                                                                        if (ivSearch != null) {
                                                                            id = R.id.ivSearchBw
                                                                            val ivSearchBw = ViewBindings.findChildViewById<View>(p, id) as ImageView?
                                                                            if (ivSearchBw != null) {
                                                                                id = R.id.pageIndicator
                                                                                // The page indicator must be an OrderPageIndicator,
                                                                                // another custom type whose cast throws on a
                                                                                // mismatch.
                                                                                val pageIndicator = ViewBindings.findChildViewById<View>(p, id) as OrderPageIndicator?
                                                                                if (pageIndicator != null) {
                                                                                    id = R.id.reorderButton
                                                                                    // The reorder controls come as three views, and all
                                                                                    // three must be present: reorderButton as a
                                                                                    // FrameLayout, reorderButtonClickableArea as a
                                                                                    // TextView, and reorderButtonContainer as a
                                                                                    // FrameLayout.
                                                                                    val reorderButton = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                                                                                    if (reorderButton != null) {
                                                                                        id = R.id.reorderButtonClickableArea
                                                                                        // This id is cast to TextView. Changing the view's
                                                                                        // class in the layout means changing this cast too,
                                                                                        // or binding throws ClassCastException.
                                                                                        val reorderButtonClickableArea = ViewBindings.findChildViewById<View>(p, id) as TextView?
                                                                                        if (reorderButtonClickableArea != null) {
                                                                                            id = R.id.reorderButtonContainer
                                                                                            val reorderButtonContainer = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                                                                                            if (reorderButtonContainer != null) {
                                                                                                id = R.id.rvOrders
                                                                                                // rvOrders must be a RecyclerView, and the two Space
                                                                                                // views that follow must be android.widget.Space,
                                                                                                // not any other view.
                                                                                                val rvOrders = ViewBindings.findChildViewById<View>(p, id) as RecyclerView?
                                                                                                if (rvOrders != null) {
                                                                                                    id = R.id.spaceOrders
                                                                                                    val spaceOrders = ViewBindings.findChildViewById<View>(p, id) as Space?
                                                                                                    if (spaceOrders != null) {
                                                                                                        id = R.id.spacePageIndicator
                                                                                                        val spacePageIndicator = ViewBindings.findChildViewById<View>(p, id) as Space?
                                                                                                        if (spacePageIndicator != null) {
                                                                                                            id = R.id.swipeRefreshLayout
                                                                                                            // The refresh container must be the
                                                                                                            // SwipeRefreshDelayLayout class itself. A plain
                                                                                                            // swipe layout under this id would fail the cast.
                                                                                                            val swipeRefreshLayout = ViewBindings.findChildViewById<View>(p, id) as SwipeRefreshDelayLayout?
                                                                                                            if (swipeRefreshLayout != null) {
                                                                                                                id = R.id.tvMenuType
                                                                                                                // tvMenuType, tvMenuTypeContainer and
                                                                                                                // tvTimingMessage complete the run of top-level
                                                                                                                // TextView and FrameLayout lookups.
                                                                                                                val tvMenuType = ViewBindings.findChildViewById<View>(p, id) as TextView?
                                                                                                                if (tvMenuType != null) {
                                                                                                                    id = R.id.tvMenuTypeContainer
                                                                                                                    val tvMenuTypeContainer = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                                                                                                                    if (tvMenuTypeContainer != null) {
                                                                                                                        id = R.id.tvTimingMessage
                                                                                                                        val tvTimingMessage = ViewBindings.findChildViewById<View>(p, id) as TextView?
                                                                                                                        if (tvTimingMessage != null) {
                                                                                                                            id = R.id.viewCart
                                                                                                                            // viewCart is the last plain top-level view. After
                                                                                                                            // it, each remaining top-level lookup targets the
                                                                                                                            // root of an included sub-layout, whose children are
                                                                                                                            // then searched inside that root.
                                                                                                                            val viewCart = ViewBindings.findChildViewById<View>(p, id) as CartAnimationView?
                                                                                                                            if (viewCart != null) {
                                                                                                                                id = R.id.viewDeliveryInfo
                                                                                                                                // The delivery info include is looked up untyped. If
                                                                                                                                // it is absent, the failure unwinds to the final
                                                                                                                                // report with p's resources. If it is present, the
                                                                                                                                // four child lookups below search only inside it.
                                                                                                                                val viewDeliveryInfo = ViewBindings.findChildViewById<View>(p, id)
                                                                                                                                if (viewDeliveryInfo != null) {
                                                                                                                                    id = R.id.ivDeliveryDemandIcon
                                                                                                                                    // The search for the child starts at
                                                                                                                                    // viewDeliveryInfo, not at p, so an id repeated in
                                                                                                                                    // another include cannot be picked up by mistake.
                                                                                                                                    val ivDeliveryDemandIcon = ViewBindings.findChildViewById<View>(viewDeliveryInfo, id) as ImageView?
                                                                                                                                    if (ivDeliveryDemandIcon == null) {
                                                                                                                                        // Unlike the top-level chain, the children of this
                                                                                                                                        // include fail with an early return. The message is
                                                                                                                                        // built right here from the include's Resources and
                                                                                                                                        // the child id, and getResourceName gives the full
                                                                                                                                        // name in package:type/entry form, such as the entry
                                                                                                                                        // ivDeliveryDemandIcon under type id.
                                                                                                                                        NullPointerFailures.report("Missing required view with ID: " + viewDeliveryInfo.resources.getResourceName(id))
                                                                                                                                        return null
                                                                                                                                    }
                                                                                                                                    id = R.id.ivDeliveryIcon
                                                                                                                                    // The same early-return pattern repeats for each
                                                                                                                                    // child, so the checks run in this order and only
                                                                                                                                    // the first missing child is ever reported.
                                                                                                                                    val ivDeliveryIcon = ViewBindings.findChildViewById<View>(viewDeliveryInfo, id) as ImageView?
                                                                                                                                    if (ivDeliveryIcon == null) {
                                                                                                                                        NullPointerFailures.report("Missing required view with ID: " + viewDeliveryInfo.resources.getResourceName(id))
                                                                                                                                        return null
                                                                                                                                    }
                                                                                                                                    id = R.id.ivDeliveryInfo
                                                                                                                                    // ivDeliveryInfo must be present for binding to
                                                                                                                                    // succeed, and its absence ends the method with null
                                                                                                                                    // like the others.
                                                                                                                                    val ivDeliveryInfo = ViewBindings.findChildViewById<View>(viewDeliveryInfo, id) as ImageView?
                                                                                                                                    if (ivDeliveryInfo == null) {
                                                                                                                                        NullPointerFailures.report("Missing required view with ID: " + viewDeliveryInfo.resources.getResourceName(id))
                                                                                                                                        return null
                                                                                                                                    }
                                                                                                                                    id = R.id.tvDeliveryInfo
                                                                                                                                    val tvDeliveryInfo = ViewBindings.findChildViewById<View>(viewDeliveryInfo, id) as TextView?
                                                                                                                                    if (tvDeliveryInfo == null) {
                                                                                                                                        NullPointerFailures.report("Missing required view with ID: " + viewDeliveryInfo.resources.getResourceName(id))
                                                                                                                                        return null
                                                                                                                                    }
                                                                                                                                    // The include binding is built only after all four
                                                                                                                                    // child checks pass, so a DeliveryInfoBinding never
                                                                                                                                    // exists with a null child. The include root must be
                                                                                                                                    // a ConstraintLayout, or this cast throws.
                                                                                                                                    val deliveryInfo = DeliveryInfoBinding(viewDeliveryInfo as ConstraintLayout, ivDeliveryDemandIcon, ivDeliveryIcon, tvDeliveryInfo)
                                                                                                                                    id = R.id.viewGeo
                                                                                                                                    // The geo include follows the same shape as delivery
                                                                                                                                    // info: an untyped top-level lookup, then
                                                                                                                                    // early-return checks on its children.
                                                                                                                                    val viewGeo = ViewBindings.findChildViewById<View>(p, id)
                                                                                                                                    if (viewGeo != null) {
                                                                                                                                        id = R.id.ivClose
                                                                                                                                        // R.id.ivClose is also used inside the timing alert
                                                                                                                                        // include further down. Searching under viewGeo
                                                                                                                                        // keeps this lookup scoped to the geo layout.
                                                                                                                                        val ivClose = ViewBindings.findChildViewById<View>(viewGeo, id) as ImageView?
                                                                                                                                        if (ivClose == null) {
                                                                                                                                            // Because the message carries only the resource
                                                                                                                                            // name, a missing ivClose produces the same text
                                                                                                                                            // here as it does in the timing alert. The Resources
                                                                                                                                            // object used comes from viewGeo.
                                                                                                                                            NullPointerFailures.report("Missing required view with ID: " + viewGeo.resources.getResourceName(id))
                                                                                                                                            return null
                                                                                                                                        }
                                                                                                                                        id = R.id.ivGeo
                                                                                                                                        // ivGeo, tvGeo and tvSettings are each required
                                                                                                                                        // inside the geo include. A missing one returns null
                                                                                                                                        // before GeoBinding is built.
                                                                                                                                        val ivGeo = ViewBindings.findChildViewById<View>(viewGeo, id) as ImageView?
                                                                                                                                        if (ivGeo == null) {
                                                                                                                                            NullPointerFailures.report("Missing required view with ID: " + viewGeo.resources.getResourceName(id))
                                                                                                                                            return null
                                                                                                                                        }
                                                                                                                                        id = R.id.tvGeo
                                                                                                                                        val tvGeo = ViewBindings.findChildViewById<View>(viewGeo, id) as TextView?
                                                                                                                                        if (tvGeo == null) {
                                                                                                                                            NullPointerFailures.report("Missing required view with ID: " + viewGeo.resources.getResourceName(id))
                                                                                                                                            return null
                                                                                                                                        }
                                                                                                                                        id = R.id.tvSettings
                                                                                                                                        val tvSettings = ViewBindings.findChildViewById<View>(viewGeo, id) as TextView?
                                                                                                                                        if (tvSettings == null) {
                                                                                                                                            NullPointerFailures.report("Missing required view with ID: " + viewGeo.resources.getResourceName(id))
                                                                                                                                            return null
                                                                                                                                        }
                                                                                                                                        // GeoBinding receives the geo root cast to
                                                                                                                                        // ConstraintLayout, along with ivClose and
                                                                                                                                        // tvSettings. The cast throws if the include root is
                                                                                                                                        // another layout type.
                                                                                                                                        val geo = GeoBinding(viewGeo as ConstraintLayout, ivClose, tvSettings)
                                                                                                                                        id = R.id.viewInformer
                                                                                                                                        // The informer include is the largest sub-layout.
                                                                                                                                        // Its children use nested ifs instead of early
                                                                                                                                        // returns, so any missing child falls through to a
                                                                                                                                        // single report after the chain.
                                                                                                                                        val viewInformer = ViewBindings.findChildViewById<View>(p, id)
                                                                                                                                        if (viewInformer != null) {
                                                                                                                                            id = R.id.bottomView
                                                                                                                                            // bottomView stays an untyped View because only its
                                                                                                                                            // presence matters here.
                                                                                                                                            val bottomView = ViewBindings.findChildViewById<View>(viewInformer, id)
                                                                                                                                            if (bottomView != null) {
                                                                                                                                                id = R.id.btSelectPlace
                                                                                                                                                // btSelectPlace must be a Button. A MaterialButton
                                                                                                                                                // or another Button subclass passes the cast, but a
                                                                                                                                                // plain TextView does not.
                                                                                                                                                val btSelectPlace = ViewBindings.findChildViewById<View>(viewInformer, id) as Button?
                                                                                                                                                if (btSelectPlace != null) {
                                                                                                                                                    id = R.id.clInformerTypes
                                                                                                                                                    val clInformerTypes = ViewBindings.findChildViewById<View>(viewInformer, id) as ConstraintLayout?
                                                                                                                                                    if (clInformerTypes != null) {
                                                                                                                                                        id = R.id.frameInformerDelivery
                                                                                                                                                        val frameInformerDelivery = ViewBindings.findChildViewById<View>(viewInformer, id) as FrameLayout?
                                                                                                                                                        if (frameInformerDelivery != null) {
                                                                                                                                                            id = R.id.frameInformerInside
                                                                                                                                                            val frameInformerInside = ViewBindings.findChildViewById<View>(viewInformer, id) as FrameLayout?
                                                                                                                                                            if (frameInformerInside != null) {
                                                                                                                                                                id = R.id.groupSelectPlace
                                                                                                                                                                // groupSelectPlace is a ConstraintLayout Group. It
                                                                                                                                                                // is still a View with an id, so findChildViewById
                                                                                                                                                                // can return it like any other child.
                                                                                                                                                                val groupSelectPlace = ViewBindings.findChildViewById<View>(viewInformer, id) as Group?
                                                                                                                                                                if (groupSelectPlace != null) {
                                                                                                                                                                    id = R.id.informerDivider
                                                                                                                                                                    // The divider is accepted as any View type.
                                                                                                                                                                    val informerDivider = ViewBindings.findChildViewById<View>(viewInformer, id)
                                                                                                                                                                    if (informerDivider != null) {
                                                                                                                                                                        id = R.id.ivTabler
                                                                                                                                                                        // ivTabler and the three TextViews after it must all
                                                                                                                                                                        // be present before the informer binding can be
                                                                                                                                                                        // built.
                                                                                                                                                                        val ivTabler = ViewBindings.findChildViewById<View>(viewInformer, id) as ImageView?
                                                                                                                                                                        if (ivTabler != null) {
                                                                                                                                                                            id = R.id.tvInformerDelivery
                                                                                                                                                                            val tvInformerDelivery = ViewBindings.findChildViewById<View>(viewInformer, id) as TextView?
                                                                                                                                                                            if (tvInformerDelivery != null) {
                                                                                                                                                                                id = R.id.tvInformerInside
                                                                                                                                                                                val tvInformerInside = ViewBindings.findChildViewById<View>(viewInformer, id) as TextView?
                                                                                                                                                                                if (tvInformerInside != null) {
                                                                                                                                                                                    id = R.id.tvInformerNoPlace
                                                                                                                                                                                    val tvInformerNoPlace = ViewBindings.findChildViewById<View>(viewInformer, id) as TextView?
                                                                                                                                                                                    if (tvInformerNoPlace != null) {
                                                                                                                                                                                        id = R.id.tvInformerNotice
                                                                                                                                                                                        val tvInformerNotice = ViewBindings.findChildViewById<View>(viewInformer, id) as TextView?
                                                                                                                                                                                        if (tvInformerNotice != null) {
                                                                                                                                                                                            id = R.id.tvInformerPlace
                                                                                                                                                                                            val tvInformerPlace = ViewBindings.findChildViewById<View>(viewInformer, id) as TextView?
                                                                                                                                                                                            if (tvInformerPlace != null) {
                                                                                                                                                                                                id = R.id.tvInformerPlaceTitle
                                                                                                                                                                                                // tvInformerPlaceTitle is the fourteenth and last
                                                                                                                                                                                                // informer child. Reaching the body of this if means
                                                                                                                                                                                                // every informer lookup succeeded.
                                                                                                                                                                                                val tvInformerPlaceTitle = ViewBindings.findChildViewById<View>(viewInformer, id) as TextView?
                                                                                                                                                                                                if (tvInformerPlaceTitle != null) {
                                                                                                                                                                                                    // InformerBinding is created from the informer root
                                                                                                                                                                                                    // cast to ConstraintLayout and the found children.
                                                                                                                                                                                                    // The binding objects built so far stay local until
                                                                                                                                                                                                    // the final return, so a later failure simply
                                                                                                                                                                                                    // discards them.
                                                                                                                                                                                                    val informer = InformerBinding(viewInformer as ConstraintLayout, bottomView, btSelectPlace, clInformerTypes, frameInformerDelivery, frameInformerInside, groupSelectPlace, informerDivider, tvInformerNoPlace, tvInformerNotice, tvInformerPlace, tvInformerPlaceTitle)
                                                                                                                                                                                                    id = R.id.viewNoDelivery
                                                                                                                                                                                                    // The no-delivery include is looked up under p. If
                                                                                                                                                                                                    // it is absent, control drops to the report just
                                                                                                                                                                                                    // below the no-delivery branch, which uses p's
                                                                                                                                                                                                    // Resources.
                                                                                                                                                                                                    val viewNoDelivery = ViewBindings.findChildViewById<View>(p, id)
                                                                                                                                                                                                    if (viewNoDelivery != null) {
                                                                                                                                                                                                        id = R.id.ivIcon
                                                                                                                                                                                                        // ivIcon and tvInfo are searched inside
                                                                                                                                                                                                        // viewNoDelivery. The same two ids occur again in
                                                                                                                                                                                                        // the timing alert include, where they are searched
                                                                                                                                                                                                        // inside that include instead.
                                                                                                                                                                                                        val ivIcon = ViewBindings.findChildViewById<View>(viewNoDelivery, id) as ImageView?
                                                                                                                                                                                                        if (ivIcon != null) {
                                                                                                                                                                                                            id = R.id.tvInfo
                                                                                                                                                                                                            val tvInfo = ViewBindings.findChildViewById<View>(viewNoDelivery, id) as TextView?
                                                                                                                                                                                                            if (tvInfo != null) {
                                                                                                                                                                                                                // NoDeliveryBinding is built only after both
                                                                                                                                                                                                                // children are found. The include root must be a
                                                                                                                                                                                                                // ConstraintLayout.
                                                                                                                                                                                                                val noDelivery = NoDeliveryBinding(viewNoDelivery as ConstraintLayout)
                                                                                                                                                                                                                id = R.id.viewSections
                                                                                                                                                                                                                // The sections include sits in a horizontal scroll
                                                                                                                                                                                                                // container. Its five text children are checked in
                                                                                                                                                                                                                // the order awards, awards count, loyalty, menu and
                                                                                                                                                                                                                // offers.
                                                                                                                                                                                                                val viewSections = ViewBindings.findChildViewById<View>(p, id)
                                                                                                                                                                                                                if (viewSections != null) {
                                                                                                                                                                                                                    id = R.id.tvAwards
                                                                                                                                                                                                                    // Every lookup inside the sections include starts at
                                                                                                                                                                                                                    // viewSections. If one is missing, control unwinds
                                                                                                                                                                                                                    // to the report that uses viewSections' Resources.
                                                                                                                                                                                                                    val awards = ViewBindings.findChildViewById<View>(viewSections, id) as TextView?
                                                                                                                                                                                                                    if (awards != null) {
                                                                                                                                                                                                                        id = R.id.tvAwardsCount
                                                                                                                                                                                                                        val awardsCount = ViewBindings.findChildViewById<View>(viewSections, id) as TextView?
                                                                                                                                                                                                                        if (awardsCount != null) {
                                                                                                                                                                                                                            id = R.id.tvLoyalty
                                                                                                                                                                                                                            val loyalty = ViewBindings.findChildViewById<View>(viewSections, id) as TextView?
                                                                                                                                                                                                                            if (loyalty != null) {
                                                                                                                                                                                                                                id = R.id.tvMenu
                                                                                                                                                                                                                                val menu = ViewBindings.findChildViewById<View>(viewSections, id) as TextView?
                                                                                                                                                                                                                                if (menu != null) {
                                                                                                                                                                                                                                    id = R.id.tvOffers
                                                                                                                                                                                                                                    val offers = ViewBindings.findChildViewById<View>(viewSections, id) as TextView?
                                                                                                                                                                                                                                    if (offers != null) {
                                                                                                                                                                                                                                        // The sections root is cast to
                                                                                                                                                                                                                                        // NestedHorizontalScrollView, so the include's outer
                                                                                                                                                                                                                                        // view must be that class, not a generic scroll
                                                                                                                                                                                                                                        // view.
                                                                                                                                                                                                                                        val sections = SectionsBinding(viewSections as NestedHorizontalScrollView, awards, awardsCount, loyalty, menu, offers)
                                                                                                                                                                                                                                        id = R.id.viewSectionsLayout
                                                                                                                                                                                                                                        // viewSectionsLayout is a separate top-level
                                                                                                                                                                                                                                        // FrameLayout under p, apart from the sections
                                                                                                                                                                                                                                        // include root found above.
                                                                                                                                                                                                                                        val viewSectionsLayout = ViewBindings.findChildViewById<View>(p, id) as FrameLayout?
                                                                                                                                                                                                                                        if (viewSectionsLayout != null) {
                                                                                                                                                                                                                                            id = R.id.viewTimingAlert
                                                                                                                                                                                                                                            // The timing alert is the last include. Its children
                                                                                                                                                                                                                                            // reuse ids from the geo and no-delivery includes,
                                                                                                                                                                                                                                            // and searching under viewTimingAlert keeps each
                                                                                                                                                                                                                                            // lookup inside this layout.
                                                                                                                                                                                                                                            val viewTimingAlert = ViewBindings.findChildViewById<View>(p, id)
                                                                                                                                                                                                                                            if (viewTimingAlert != null) {
                                                                                                                                                                                                                                                id = R.id.ivClose
                                                                                                                                                                                                                                                // The Alert suffix on these locals keeps them apart
                                                                                                                                                                                                                                                // from the geo and no-delivery variables for the
                                                                                                                                                                                                                                                // same ids.
                                                                                                                                                                                                                                                val ivCloseAlert = ViewBindings.findChildViewById<View>(viewTimingAlert, id) as ImageView?
                                                                                                                                                                                                                                                if (ivCloseAlert != null) {
                                                                                                                                                                                                                                                    id = R.id.ivIcon
                                                                                                                                                                                                                                                    val ivIconAlert = ViewBindings.findChildViewById<View>(viewTimingAlert, id) as ImageView?
                                                                                                                                                                                                                                                    if (ivIconAlert != null) {
                                                                                                                                                                                                                                                        id = R.id.tvInfo
                                                                                                                                                                                                                                                        val tvInfoAlert = ViewBindings.findChildViewById<View>(viewTimingAlert, id) as TextView?
                                                                                                                                                                                                                                                        if (tvInfoAlert != null) {
                                                                                                                                                                                                                                                            // TimingAlertBinding is built from the alert root
                                                                                                                                                                                                                                                            // cast to ConstraintLayout and its three children,
                                                                                                                                                                                                                                                            // and it is the last sub-binding needed.
                                                                                                                                                                                                                                                            val timingAlert = TimingAlertBinding(viewTimingAlert as ConstraintLayout, ivCloseAlert, ivIconAlert, tvInfoAlert)
                                                                                                                                                                                                                                                            // This return is the only way the method produces a
                                                                                                                                                                                                                                                            // non-null binding, and it runs only after every
                                                                                                                                                                                                                                                            // lookup above has succeeded. The arguments are
                                                                                                                                                                                                                                                            // positional, so reordering them or adding a view
                                                                                                                                                                                                                                                            // means matching the constructor's parameter order
                                                                                                                                                                                                                                                            // exactly.
                                                                                                                                                                                                                                                            return FragmentBinding2(root, appBar, blockingTooltip, bwCatalog, bwNavBar, bwReorderButtonContainer, bwSectionsView, categories, categoriesContainer, categoriesFrame, root, fragmentContainer, ivSearch, pageIndicator, reorderButton, reorderButtonClickableArea, reorderButtonContainer, rvOrders, spaceOrders, spacePageIndicator, swipeRefreshLayout, tvMenuType, tvMenuTypeContainer, tvTimingMessage, viewCart, deliveryInfo, geo, informer,
                                                                                                                                                                                                                                                                    noDelivery, sections, viewSectionsLayout, timingAlert
                                                                                                                                                                                                                                                            )
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // This is reached when viewTimingAlert exists but
                                                                                                                                                                                                                                                // ivClose, ivIcon or tvInfo is missing inside it. id
                                                                                                                                                                                                                                                // still holds the missing child, and the message
                                                                                                                                                                                                                                                // uses the alert's Resources.
                                                                                                                                                                                                                                                NullPointerFailures.report("Missing required view with ID: " + viewTimingAlert.resources.getResourceName(id))
                                                                                                                                                                                                                                                return null
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // This is reached when viewSectionsLayout is
                                                                                                                                                                                                                                        // missing, or when viewTimingAlert is missing after
                                                                                                                                                                                                                                        // viewSectionsLayout was found. In both cases the
                                                                                                                                                                                                                                        // message uses p's Resources, and id names whichever
                                                                                                                                                                                                                                        // of the two was looked up last.
                                                                                                                                                                                                                                        NullPointerFailures.report("Missing required view with ID: " + p.resources.getResourceName(id))
                                                                                                                                                                                                                                        return null
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // This handles a missing child of the sections
                                                                                                                                                                                                                    // include. For example, with tvAwards and
                                                                                                                                                                                                                    // tvAwardsCount found but tvLoyalty absent, id
                                                                                                                                                                                                                    // equals R.id.tvLoyalty, control leaves the
                                                                                                                                                                                                                    // awardsCount and awards branches, and the message
                                                                                                                                                                                                                    // names tvLoyalty.
                                                                                                                                                                                                                    NullPointerFailures.report("Missing required view with ID: " + viewSections.resources.getResourceName(id))
                                                                                                                                                                                                                    return null
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // This is reached only when the viewSections include
                                                                                                                                                                                                                // root itself cannot be found under p.
                                                                                                                                                                                                                NullPointerFailures.report("Missing required view with ID: " + p.resources.getResourceName(id))
                                                                                                                                                                                                                return null
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // This handles ivIcon or tvInfo missing inside the
                                                                                                                                                                                                        // no-delivery include. The resource name is looked
                                                                                                                                                                                                        // up through that include's Resources.
                                                                                                                                                                                                        NullPointerFailures.report("Missing required view with ID: " + viewNoDelivery.resources.getResourceName(id))
                                                                                                                                                                                                        return null
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // This is reached when the viewNoDelivery root is
                                                                                                                                                                                                    // absent, after the whole informer chain has already
                                                                                                                                                                                                    // succeeded.
                                                                                                                                                                                                    NullPointerFailures.report("Missing required view with ID: " + p.resources.getResourceName(id))
                                                                                                                                                                                                    return null
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // One report covers all fourteen informer children.
                                                                                                                                            // Whichever child failed first, the nested ifs
                                                                                                                                            // unwind to this line with id still holding that
                                                                                                                                            // child's id, and the name is resolved through
                                                                                                                                            // viewInformer's Resources.
                                                                                                                                            NullPointerFailures.report("Missing required view with ID: " + viewInformer.resources.getResourceName(id))
                                                                                                                                            return null
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This shared fallback catches a missing top-level view anywhere from appbar through
        // viewCart, and also a missing viewDeliveryInfo, viewGeo or viewInformer root. For
        // example, if viewGeo is absent, id equals R.id.viewGeo, control leaves the delivery info
        // and every earlier branch, and the message names viewGeo. The child failures of delivery
        // info and geo never reach here, because they return early.
        NullPointerFailures.report("Missing required view with ID: " + p.resources.getResourceName(id))
        // Every failure path ends in null after its report, so a caller has to check the result
        // before using the binding.
        return null
    }

    /**
     * The companion holds one shared reference object instead of creating a new one for each bind.
     */
    companion object {
        @JvmField
        val BINDER = OrderingCatalogFragmentBinder(1, FragmentBinding2::class.java, "bind", "bind(Landroid/view/View;)Lru/ralnotra/android/feature/ordering/databinding/FeatureOrderingCatalogFragmentBinding;", 0)
    }
}
