/*
 * A one-argument function whose kind selects one of eight actions on the stored payload and the
 * argument. Kind 0 wires a click listener on a button row. Kind 1 builds the drawing of a border
 * for a node in a draw scope, using cached paths and bitmaps. Kind 2 pushes a Result into a
 * LiveCache2. Kind 3 flags a catalog fragment for refresh and then navigates. Kind 4 maps search
 * parameters to LiveData. Kind 5 forwards to ibf.g. Kind 6 fills a street card label. The default
 * kind builds a password-entry state. Each case casts the payload and the argument to its own
 * types.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;
import ru.ralnotra.android.feature.ordering.search.OrderingSearchViewModel;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.LiveCache2;
import ru.ralnotra.android.common.model.Result;

public final class MultiActionFunction13 implements Function1 {
    public final int kind;
    public final Object payload;

    public MultiActionFunction13(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        sy4 c;
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            // Each bind installs a fresh ClickInvoker4 for the target on the binding's b view,
            // which replaces any listener left on a recycled row.
            case 0:
                ButtonClickTarget clickTarget = (ButtonClickTarget) obj2;
                ub itemHolder = (ub) obj;
                itemHolder.getClass();
                ((ButtonItemBinding) itemHolder.u).b.setOnClickListener(new ClickInvoker4(clickTarget));
                return Unit.INSTANCE;
            case 1:
                yv1 node = (yv1) obj2;
                c52 scope = (c52) obj;
                // Case 1 reads its inputs from the node: node.r as the width, node.s as the brush
                // and node.t as the shape that produces the outline.
                float borderWidth = node.r;
                // The detailed branches run only when the width in pixels is non-negative and
                // b9g.c of the scope size is positive; otherwise the result is the plain sv1(0)
                // draw near the end.
                if (scope.getDensity() * borderWidth >= 0.0f && b9g.c(scope.a.b()) > 0.0f) {
                    // When ew4.a treats node.r as equal to 0, the stroke is 1 pixel. Otherwise the
                    // stroke is density times width rounded up, e.g. density 2.5 and width 1.5
                    // give ceil(3.75) = 4.
                    float strokePx = ew4.a(node.r, 0.0f) ? 1.0f : (float) Math.ceil(scope.getDensity() * node.r);
                    // The stroke is capped at half of b9g.c(size), rounded up. With b9g.c at 5 the
                    // cap is ceil(2.5) = 3, so a stroke of 4 becomes 3.
                    float min = Math.min(strokePx, (float) Math.ceil(b9g.c(scope.a.b()) / 2.0f));
                    float half = min / 2.0f;
                    // Pairs are packed as two floats in one long, the first in the high 32 bits
                    // and the second in the low 32 bits; here both halves hold half the stroke.
                    long offset = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL;
                    // The inner size is the full size less one stroke. For example, 20 x 10 with a
                    // stroke of 2 gives 18 x 8, which the rectangle branch pairs with offset (1,
                    // 1).
                    float innerW = Float.intBitsToFloat((int) (scope.a.b() >> 32)) - min;
                    float innerH = Float.intBitsToFloat((int) (scope.a.b() & 0xffffffffL)) - min;
                    long size = Float.floatToRawIntBits(innerH) & 0xffffffffL | (long) Float.floatToRawIntBits(innerW) << 32;
                    float doubled = min * 2.0f;
                    // If twice the stroke exceeds b9g.c(size), for example stroke 3 against 5,
                    // each branch switches variant. The rectangle branch covers the full size with
                    // ad6.b instead of a stroke, the path branch of the rounded case skips its
                    // inner cut-out, and the generic case uses wv1.
                    boolean fillsShape = doubled > b9g.c(scope.a.b());
                    // The outline is computed for the current size and layout direction. Its
                    // subtype picks the branch: bad.a is a generic path, bad.c is a rounded
                    // rectangle and bad.b is a rectangle.
                    bad outline = node.t.a(scope.a.b(), scope.a.getLayoutDirection(), scope);
                    oid.a direction = oid.a.CounterClockwise;
                    if (outline instanceof bad.a) {
                        r2j brush = node.s;
                        bad.a generic = (bad.a) outline;
                        oid shapePath = generic.a;
                        // A non-filling generic border is rendered once into a cached bitmap,
                        // which is then handed to xv1 together with the bounds.
                        if (fillsShape) {
                            c = scope.c(new wv1(0, generic, brush));
                        } else {
                            int config;
                            ot1 filter;
                            // A cfg brush selects bitmap config 1 and an ot1 filter made from its
                            // color through ka3.b. Every other brush uses config 0 and no filter.
                            if (brush instanceof cfg) {
                                long color = ka3.b(((cfg) brush).d, 1.0f);
                                filter = new ot1(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                filter = null;
                            }
                            mpe bounds = shapePath.getBounds();
                            // The pv1 cache is created lazily on the node, so its path, bitmap,
                            // canvas and draw scope are reused across later draws.
                            if (node.q == null) {
                                node.q = new pv1(0);
                            }
                            pv1 pathCache = node.q;
                            pathCache.getClass();
                            dg0 borderPath = pathCache.d;
                            if (borderPath == null) {
                                borderPath = fg0.a();
                                pathCache.d = borderPath;
                            }
                            // Reset clears the previous draw's contours before the reused path is
                            // rebuilt.
                            borderPath.reset();
                            float left = bounds.a;
                            float bottom = bounds.d;
                            float right = bounds.c;
                            float top = bounds.b;
                            // NaN bounds are reported through fg0.c before the rectangle is filled
                            // in.
                            if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
                                fg0.c("Invalid rectangle, make sure no value is NaN");
                            }
                            if (borderPath.b == null) {
                                borderPath.b = new RectF();
                            }
                            RectF rectF = borderPath.b;
                            rectF.getClass();
                            rectF.set(bounds.a, top, right, bottom);
                            Path path2 = borderPath.a;
                            RectF rectF2 = borderPath.b;
                            rectF2.getClass();
                            path2.addRect(rectF2, fg0.b(direction));
                            // The bounds rectangle, added counter-clockwise, is combined with the
                            // shape path through q with op 0; the result is the path drawn scaled
                            // at the end.
                            borderPath.q(borderPath, shapePath, 0);
                            nqe imageRef = new nqe<>();
                            float boundsRight = bounds.c;
                            float boundsTop = bounds.b;
                            float boundsLeft = bounds.a;
                            // The bitmap size is the bounds width and height rounded up, with the
                            // width in the high half. For example, left 0.5 and right 10.2 give
                            // ceil(9.7) = 10 pixels.
                            int pixelWidth = (int) (float) Math.ceil(boundsRight - boundsLeft);
                            long pixelSize = (int) (float) Math.ceil(bounds.d - boundsTop) & 0xffffffffL | (long) pixelWidth << 32;
                            pv1 drawCache = node.q;
                            drawCache.getClass();
                            te0 image = drawCache.a;
                            ab0 canvas = drawCache.b;
                            kd8 currentConfig = image != null ? new kd8(image.a()) : null;
                            boolean configMatches;
                            // An existing image whose config reads 0 counts as matching any
                            // required config. Any other existing image must have exactly the
                            // required config, and a missing image never matches.
                            if (currentConfig == null || currentConfig.a != 0) {
                                kd8 imageConfig = image != null ? new kd8(image.a()) : null;
                                configMatches = imageConfig != null && config == imageConfig.a;
                            } else {
                                configMatches = true;
                            }
                            // The cached bitmap is reused only while it is large enough and has the needed config
                            reuse:
                            {
                                if (image != null) {
                                    Bitmap bitmap = image.a;
                                    // The check compares pixelSize against the bitmap; a new
                                    // bitmap is made at pixelSize.
                                    if (canvas != null
                                            && !((int) (pixelSize >> 32) > bitmap.getWidth())
                                            && !((int) (pixelSize & 0xffffffffL) > bitmap.getHeight())
                                            && configMatches) {
                                        break reuse;
                                    }
                                }
                                // The new bitmap and its canvas are written back to the cache so
                                // the next draw can reuse them.
                                image = ld8.a((int) (pixelSize >> 32), (int) (pixelSize & 0xffffffffL), config);
                                drawCache.a = image;
                                canvas = nwe.a(image);
                                drawCache.b = canvas;
                            }
                            g92 drawScope = drawCache.c;
                            if (drawScope == null) {
                                drawScope = new g92();
                                drawCache.c = drawScope;
                            }
                            g92.b drawContext = drawScope.b;
                            g92.a drawParams = drawScope.a;
                            long drawSize = h8.d(pixelSize);
                            xi9 layoutDirection = scope.a.getLayoutDirection();
                            // The shared draw scope's density, direction, canvas and size are
                            // saved and pointed at this bitmap. They are restored once drawing
                            // ends, so the cached scope is left as it was found.
                            cl4 savedDensity = drawParams.a;
                            ty4 target = drawScope;
                            xi9 savedDirection = drawParams.b;
                            t82 savedCanvas = drawParams.c;
                            long savedSize = drawParams.d;
                            drawParams.a = scope;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            // The canvas call q here is paired with i after drawing.
                            canvas.q();
                            // The whole draw area is first covered with ka3.b, so every draw
                            // starts from the same content even when a larger bitmap is reused.
                            ty4.W(0.0f, 58, ka3.b, drawSize, target);
                            float dx = -boundsLeft;
                            float dy = -boundsTop;
                            // Shifting by minus the bounds origin puts the bounds' top-left at
                            // bitmap (0, 0); for bounds starting at (3, 5) the shift is (-3, -5).
                            // The finally block undoes the shift.
                            drawContext.a.f(dx, dy);
                            try {
                                // The outline path is stroked with twice the stroke width, and
                                // then borderPath is drawn scaled around the center.
                                ty4.c1(target, generic.a, brush, 0.0f, new awg(doubled, 0.0f, 0, 0, 30), 52);
                                // Each scale factor is (size + 1) / size, e.g. a width of 10 gives
                                // 11 / 10 = 1.1, which stretches the path by about one pixel
                                // overall.
                                float scaleX = (Float.intBitsToFloat((int) (target.b() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (target.b() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (target.b() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (target.b() & 0xffffffffL));
                                long center = target.C1();
                                long savedContextSize = drawContext.d();
                                drawContext.a().q();
                                // The inner finally restores the context transform and size even
                                // if drawing the path throws.
                                try {
                                    drawContext.a.e(scaleX, scaleY, center);
                                    ty4.c1(target, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    drawContext.a().i();
                                    drawContext.h(savedContextSize);
                                }
                            } finally {
                                drawContext.a.f(-dx, -dy);
                            }
                            canvas.i();
                            drawParams.a = savedDensity;
                            drawParams.b = savedDirection;
                            drawParams.c = savedCanvas;
                            drawParams.d = savedSize;
                            // After image.b() runs, the image is published through imageRef to xv1
                            // together with the bounds, pixel size and filter.
                            image.b();
                            imageRef.a = image;
                            c = scope.c(new xv1(bounds, imageRef, pixelSize, filter));
                        }
                    } else if (outline instanceof bad.c) {
                        r2j roundedBrush = node.s;
                        bdf rounded = ((bad.c) outline).a_6;
                        // When bt2.e holds for the rounded rectangle, uv1 draws it directly using
                        // only corner e's radius. Otherwise a path is built that keeps all four
                        // corners.
                        if (bt2.e(rounded)) {
                            long radius = rounded.e;
                            awg stroke = new awg(min, 0.0f, 0, 0, 30);
                            c = scope.c(new uv1(fillsShape, roundedBrush, radius, half, min, offset, size, stroke));
                        } else {
                            if (node.q == null) {
                                node.q = new pv1(0);
                            }
                            pv1 roundedCache = node.q;
                            roundedCache.getClass();
                            dg0 roundedPath = roundedCache.d;
                            if (roundedPath == null) {
                                roundedPath = fg0.a();
                                roundedCache.d = roundedPath;
                            }
                            roundedPath.reset();
                            roundedPath.o(rounded, direction);
                            // A non-filling border cuts out an inner rounded rectangle inset by
                            // the stroke, with each corner adjusted through tv1.a, combined
                            // through q with op 0.
                            if (!fillsShape) {
                                dg0 innerPath = fg0.a();
                                float innerWidth = rounded.b() - min;
                                float innerHeight = rounded.a() - min;
                                long firstCorner = tv1.a(rounded.e, min);
                                long secondCorner = tv1.a(rounded.f, min);
                                long fourthCorner = tv1.a(rounded.h, min);
                                long thirdCorner = tv1.a(rounded.g, min);
                                innerPath.o(new bdf(min, min, innerWidth, innerHeight, firstCorner, secondCorner, thirdCorner, fourthCorner), direction);
                                roundedPath.q(roundedPath, innerPath, 0);
                            }
                            c = scope.c(new vv1(roundedPath, roundedBrush));
                        }
                    } else if (outline instanceof bad.b) {
                        r2j rectBrush = node.s;
                        // A filling rectangle starts at 0 and spans the full size with ad6.b.
                        // Otherwise it starts at the half-stroke offset, spans the inner size and
                        // uses a stroke of width min.
                        long start = fillsShape ? 0L : offset;
                        long end = fillsShape ? scope.a.b() : size;
                        z73 style = fillsShape ? ad6.b : new awg(min, 0.0f, 0, 0, 30);
                        c = scope.c(new rv1(rectBrush, start, end, style));
                    } else {
                        // Any other outline type calls qvj.a and yields null.
                        qvj.a();
                        c = null;
                    }
                } else {
                    c = scope.c(new sv1(0));
                }
                return c;
            case 2:
                LiveCache2 liveCache2 = (LiveCache2) obj2;
                // Case 2: a non-null Result is written straight into the LiveCache2.
                Result result = (Result) obj;
                result.getClass();
                liveCache2.setValueInternal(result);
                return Unit.INSTANCE;
            case 3:
                OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) obj2;
                Unit unit = (Unit) obj;
                OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
                unit.getClass();
                // The refresh flag is set before navigating, so the fragment sees it once
                // navigation brings it back.
                orderingCatalogFragment.needsStateRefresh = true;
                orderingCatalogFragment.getNavigator().j();
                return Unit.INSTANCE;
            case 4:
                OrderingSearchViewModel orderingSearchViewModel = (OrderingSearchViewModel) obj2;
                BindParams bindParams = (BindParams) obj;
                LiveData liveData = null;
                // Null parameters give a new MutableLiveData holding null instead of a repository
                // query; otherwise the repository LiveData is mapped through LiveDataMappers(1).
                if (bindParams != null && (liveData = Transformations.map(orderingSearchViewModel.orderingRepository.b(bindParams), new LiveDataMappers(1))) != null) {
                    return liveData;
                }
                liveData = new MutableLiveData(null);
                return liveData;
            case 5:
                ibf receiver = (ibf) obj2;
                bb4 value = (bb4) obj;
                // Case 5 null-checks the argument and then returns the receiver's g result for it.
                value.getClass();
                return receiver.g(value);
            case 6:
                // The List argument is only null-checked. The label is formatted from the bound
                // StreetCardItem's b and set on the binding's b view.
                Object[] objArr = new Object[1];
                ub streetHolder = (ub) obj2;
                ((List) obj).getClass();
                objArr[0] = ((StreetCardItem) streetHolder.t()).b;
                ((StreetCardBinding) streetHolder.u).b.setText(streetHolder.w.getString(com.apegroup.mcdonaldsrussia.R.string.feature_monopoly_street_card_label, objArr));
                return Unit.INSTANCE;
            default:
                ru.evtatia.sdk.auth.password.enter.impl.g enterState = (ru.evtatia.sdk.auth.password.enter.impl.g) obj2;
                iff input = (iff) obj;
                // The new state takes a, b and c from the input and a and b from the stored
                // password-entry state.
                input.getClass();
                return new ru.evtatia.sdk.auth.password.enter.impl.f(input.a, input.b, input.c, enterState.a, enterState.b);
        }
    }
}
