/*
 * Modifier node that keeps a platform magnifier popup placed over content. updateCenter adds the
 * source center from sourceCenterProvider to the anchor position from currentSize. When both are
 * specified it creates the popup if needed and moves it; otherwise it dismisses the popup. R1
 * starts read observation and a loop that draw feeds through frameSignal, refreshing popup content
 * one frame after each signal. S1 dismisses the popup and clears it.
 */
package unnamed

import android.view.View
import androidx.compose.ui.Modifier

class MagnifierNode(
    var sourceCenterProvider: (DensityConverter) -> PackedOffset,
    var onSizeChanged: ((SizeInDp) -> Unit)?,
    var zoom: Float,
    var clippingEnabled: Boolean,
    var magnifierSize: Long,
    var cornerRadius: Float,
    var elevation: Float,
    var fishEyeEnabled: Boolean,
    var platformStyle: MagnifierFactory
) : Modifier.c(), OffsetProvider, CallbackInvoker, Refreshable, ClearRequestListener {

    /**
     * Created on the first currentSize call as derived state over AnchorPositionLambda, and reused
     * after that.
     */
    var sizeState: ObservableValue<PackedOffset>? = null
    /**
     * Last popup size reported through onSizeChanged; notifySizeChanged compares against it so the
     * callback fires only when the size differs.
     */
    var sizeHolder: PackedIntSize? = null
    var frameSignal: Channel2<Unit>? = null
    /**
     * platformView and density are filled on first use by createPopup or updateCenter, then reused
     * instead of looked up from the node again.
     */
    var platformView: View? = null
    var density: DensityConverter? = null
    var popup: MagnifierPopup? = null
    val coordinatesState: ColorState = androidx.compose.runtime.mutableStateOf(null, AlwaysChangedPolicy)
    var lastCenter: Long = 9205357640488583168L // packed unspecified offset

    override fun configureSemantics(receiver: SemanticsReceiver) {
        receiver.set(MagnifierSemantics.PositionKey, MagnifierPositionLambda(this, 0))
    }

    override fun onPositioned(coordinates: androidx.compose.ui.node.o) {
        (coordinatesState as SnapshotValue).value = coordinates
    }

    override fun R1() {
        onReadsChanged()
        frameSignal = Channel2Holder.create(0, 7, null)
        val scope = N1()
        scope.launchTask(start = TaskStart.UNDISPATCHED) {
            // Nothing is refreshed until the first signal arrives, which draw sends after drawing
            // content.
            frameSignal?.receive()
            while (true) {
                if (popup != null) {
                    // wait for the next frame before refreshing the magnifier content
                    withFrame(FrameTickLambda())
                    popup?.updateContent()
                }
                frameSignal?.receive()
            }
        }
    }

    /**
     * The next updateCenter that finds both positions specified builds a new popup.
     */
    override fun S1() {
        popup?.dismiss()
        popup = null
    }

    fun currentSize(): Long {
        if (sizeState == null) {
            sizeState = androidx.compose.runtime.derivedStateOf(AnchorPositionLambda(this))
        }
        val state = sizeState
        if (state != null) {
            return state.value.packedValue
        }
        return 9205357640488583168L
    }

    /**
     * Any previous popup is dismissed before being replaced, then the new popup's size is
     * reported.
     */
    fun createPopup() {
        popup?.dismiss()
        val view = platformView ?: requireView(this)
        platformView = view
        val currentDensity = density ?: requireLayoutNode(this).density
        density = currentDensity
        popup = platformStyle.create(
            view, clippingEnabled, magnifierSize, cornerRadius, elevation, fishEyeEnabled, currentDensity, zoom
        )
        notifySizeChanged()
    }

    fun updateCenter() {
        var currentDensity = density
        if (currentDensity == null) {
            currentDensity = requireLayoutNode(this).density
            density = currentDensity
        }
        val centerValue = sourceCenterProvider(currentDensity).packedValue
        // both the source center and the anchor position must be specified
        if ((centerValue and 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL and currentSize()) != 9205357640488583168L) {
            // The popup position is the anchor position plus the source center.
            lastCenter = PackedOffset.plus(currentSize(), centerValue)
            if (popup == null) {
                createPopup()
            }
            popup?.update(lastCenter, 9205357640488583168L, zoom)
            notifySizeChanged()
            return
        }
        // popup is dismissed but not cleared here, so a later valid update calls update on the
        // same popup without running createPopup.
        lastCenter = 9205357640488583168L
        popup?.dismiss()
    }

    fun notifySizeChanged() {
        val magnifier = popup
        if (magnifier != null) {
            val currentDensity = density
            // Skipped until density is known or while the size matches the last report; sizeHolder
            // is updated even when onSizeChanged is null.
            if (currentDensity != null && !PackedIntSize.matches(magnifier.size(), sizeHolder)) {
                val callback = onSizeChanged
                if (callback != null) {
                    val dpSize = currentDensity.toDpSize(intSizeToSize(magnifier.size()))
                    callback(SizeInDp(dpSize))
                }
                sizeHolder = PackedIntSize(magnifier.size())
            }
        }
    }

    override fun onReadsChanged() {
        observeReads(this, CenterUpdateLambda(this))
    }

    /**
     * draw is not a suspend function, so trySend cannot suspend here, and drawing never waits on
     * the refresh loop.
     */
    override fun draw(scope: DrawingScope) {
        scope.drawContent()
        frameSignal?.trySend(Unit)
    }
}
