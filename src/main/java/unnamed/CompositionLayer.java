/*
 * Builds a tree of child layers from a list of layer models and drives them as one group. The
 * constructor turns each model into a concrete layer, pairs matte layers with the layers they
 * mask, and links parents through a map keyed by layer id. Drawing clips to the group's bounds,
 * may open an isolated canvas layer, and then draws the children. Progress is adjusted for time
 * remapping or start offset, then for time stretch, before each child in layers receives it. The
 * RectF and clip-state fields are scratch storage reused by every draw and bounds call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class CompositionLayer extends BaseLayer {
    /**
     * Kept in the same order as the models list, because the constructor walks the models
     * backwards and inserts each kept layer at index 0. Layers used as mattes are not in this
     * list.
     */
    public final ArrayList<BaseLayer> layers = new ArrayList<>();
    public final RectF tmpBounds = new RectF();
    public final RectF contentBounds2 = new RectF();
    public final RectF childBounds = new RectF();
    public final MaskClipper maskHelper = new MaskClipper();
    public final MaskClipper.ClipState saveState = new MaskClipper.ClipState();
    public KeyframeAnimation<Float, Float> timeRemapAnimation2;
    public float progress2;
    public boolean useBoundsUnion = true;
    public MatteHelper matteHelper;

    public CompositionLayer(final LottieDrawableHost lottieDrawable, LayerModel layerModel,
            List<LayerModel> layerModels, CompositionModel composition) {
        super(lottieDrawable, layerModel);
        // A model with time remapping gets an animation that is registered through addAnimation,
        // with this layer as its listener.
        final AnimatableHolder timeRemapping = layerModel.timeRemapping;
        if (timeRemapping != null) {
            timeRemapAnimation2 = timeRemapping.createAnimation();
            addAnimation(timeRemapAnimation2);
            timeRemapAnimation2.addListener(this);
        } else {
            timeRemapAnimation2 = null;
        }
        // Holds every created child, matte layers included, keyed by model id for the parent
        // lookup below.
        LongObjectSparseArray<BaseLayer> layerMap = new LongObjectSparseArray<>(composition.layerMap.size());
        int i;
        BaseLayer mattedLayer = null;
        // Walking backwards lets a layer whose matte type ordinal is 1 or 2 take the model just
        // before it as its matte. Example: for models [A, B] with B matted, B is added and left
        // pending. A then becomes B.matteLayer and is kept out of layers, which ends as [B].
        for (i = layerModels.size() - 1; i >= 0; i--) {
            final LayerModel lm = layerModels.get(i);
            final BaseLayer baseLayer;
            // Layer type ordinals select the concrete layer implementation
            switch (lm.layerType.ordinal()) {
                case 0:
                    baseLayer = new CompositionLayer(lottieDrawable, lm,
                            (List<LayerModel>) composition.precomps.get(lm.refId), composition);
                    break;
                case 1:
                    baseLayer = new SolidLayer(lottieDrawable, lm);
                    break;
                case 2:
                    baseLayer = new ImageLayer(lottieDrawable, lm);
                    break;
                case 3:
                    baseLayer = new NullLayer(lottieDrawable, lm);
                    break;
                case 4:
                    baseLayer = new ShapeLayer(lottieDrawable, lm, this, composition);
                    break;
                case 5:
                    baseLayer = new TextLayer(lottieDrawable, lm);
                    break;
                default:
                    LottieLogger.warning("Unknown layer type " + lm.layerType);
                    // An unknown type creates no layer. A pending matted layer then stays pending
                    // and takes the next created layer as its matte.
                    baseLayer = null;
                    break;
            }
            if (baseLayer != null) {
                layerMap.put(baseLayer.layerModel.id, baseLayer);
                if (mattedLayer != null) {
                    mattedLayer.matteLayer = baseLayer;
                    mattedLayer = null;
                }
                else {
                    layers.add(0, baseLayer);
                    int matteType = lm.matteType.ordinal();
                    if (matteType == 1 || matteType == 2) {
                        mattedLayer = baseLayer;
                    }
                }
            }
        }
        // A parent is set only when a layer with that parentId exists in this map, so parents
        // outside this level are not linked here.
        for (int index = 0; index < layerMap.size2(); ++index) {
            final BaseLayer layerView = layerMap.get(layerMap.keyAt(index));
            if (layerView != null) {
                final BaseLayer layerView2 = layerMap.get(layerView.layerModel.parentId);
                if (layerView2 != null) {
                    layerView.parentLayer = layerView2;
                }
            }
        }
        final MatteSource matteSource = this.layerModel.matteSource;
        if (matteSource != null) {
            matteHelper = new MatteHelper(this, this, matteSource);
        }
    }

    @Override
    public final void getBounds(final RectF rectF, final Matrix matrix, final boolean b) {
        super.getBounds(rectF, matrix, b);
        for (int i = layers.size() - 1; i >= 0; --i) {
            this.tmpBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
            (layers.get(i)).getBounds(this.tmpBounds, this.combinedMatrix, true);
            rectF.union(this.tmpBounds);
        }
    }

    @Override
    public final void addValueCallback(final LazyValueHolder traitsProvider, final Object t) {
        super.addValueCallback(traitsProvider, t);
        Integer opacityKey = 5;
        // TIME_REMAP replaces the remap animation with one whose values come from the callback,
        // and setProgress follows it from then on.
        if (t == ValueKeys.TIME_REMAP) {
            timeRemapAnimation2 = new SimpleKeyframeAnimation<>(traitsProvider, null);
            timeRemapAnimation2.addListener(this);
            addAnimation(timeRemapAnimation2);
        }
        else if (t == opacityKey && matteHelper != null) {
            matteHelper.opacity.setValueCallback(traitsProvider);
        }
        else if (t == ValueKeys.TRANSFORM_COLOR_FILTER && matteHelper != null) {
            matteHelper.setColorCallback(traitsProvider);
        }
        else if (t == ValueKeys.TRANSFORM_ROTATION && matteHelper != null) {
            matteHelper.rotation.setValueCallback(traitsProvider);
        }
        else if (t == ValueKeys.TRANSFORM_POSITION && matteHelper != null) {
            matteHelper.position.setValueCallback(traitsProvider);
        }
        else if (t == ValueKeys.TRANSFORM_SCALE && matteHelper != null) {
            matteHelper.scale.setValueCallback(traitsProvider);
        }
    }

    @Override
    public final void drawLayerContent(Canvas canvas, final Matrix matrix, int alphaDup, MatteBitmap matteBitmap) {
        boolean isolate = false;
        final boolean b = matteBitmap != null || matteHelper != null;
        int childAlpha = 255;
        // Isolation happens when isolation is enabled, there is more than one child and the alpha
        // is not 255, or when a matte exists and isolation is forced. Example: with alpha 128 and
        // three children, each child draws at 255 and 128 goes into saveState.alpha for the whole
        // layer. Without isolation, each child draws at 128 itself.
        if ((lottieDrawable.isolationEnabled && layers.size() > 1 && alphaDup != 255) || (b && lottieDrawable.forceIsolation)) {
            isolate = true;
        }
        if (!isolate) {
            childAlpha = alphaDup;
        }
        if (matteHelper != null) {
            matteBitmap = matteHelper.buildMatte(matrix, childAlpha);
        }
        // Only a layer named "__container" with useBoundsUnion off uses the union of its
        // children's bounds. Every other case maps the model's width and height through the
        // matrix.
        if (!this.useBoundsUnion && "__container".equals(layerModel.layerName)) {
            this.contentBounds2.setEmpty();
            for (final BaseLayer baseLayer : layers) {
                baseLayer.getBounds(this.childBounds, matrix, true);
                this.contentBounds2.union(this.childBounds);
            }
        }
        else {
            this.contentBounds2.set(0.0f, 0.0f, (float)layerModel.layerWidth, (float)layerModel.layerHeight);
            matrix.mapRect(this.contentBounds2);
        }
        Canvas layerCanvas;
        if (isolate) {
            this.saveState.matteBitmap = null;
            this.saveState.alpha = alphaDup;
            // When isolating, a passed matte moves into the save state only if its background
            // colour has non-zero alpha. The children then draw without a matte.
            if (matteBitmap != null) {
                if (Color.alpha(matteBitmap.backgroundColor) > 0) {
                    this.saveState.matteBitmap = matteBitmap;
                }
                else {
                    this.saveState.matteBitmap = null;
                }
                matteBitmap = null;
            }
            layerCanvas = this.maskHelper.beginLayer(canvas, this.contentBounds2, this.saveState);
        }
        else {
            layerCanvas = canvas;
        }
        canvas.save();
        // If clipping leaves nothing visible, no child is drawn, but the isolated layer is still
        // ended and the canvas restored. Children are drawn from the last index to the first, so
        // the first model's layer ends up on top.
        if (canvas.clipRect(this.contentBounds2)) {
            for (int index2 = this.layers.size() - 1; index2 >= 0; --index2) {
                this.layers.get(index2).draw(layerCanvas, matrix, childAlpha, matteBitmap);
            }
        }
        if (isolate) {
            this.maskHelper.endLayer();
        }
        canvas.restore();
    }

    @Override
    public final void resolveKeyPathChildren(final KeyPath keyPath, final int n, final ArrayList list,
            final KeyPath keyPath2) {
        for (int i = 0; i < layers.size(); ++i) {
            layers.get(i).resolveKeyPath(keyPath, n, list, keyPath2);
        }
    }

    @Override
    public final void setDebugBorder(boolean debugBorder) {
        super.setDebugBorder(debugBorder);
        for (BaseLayer baseLayer : layers) {
            baseLayer.setDebugBorder(debugBorder);
        }
    }

    @Override
    public final void setProgress(float floatValue) {
        progress2 = floatValue;
        super.setProgress(floatValue);
        if (timeRemapAnimation2 != null) {
            final LayerModel layerModel = this.layerModel;
            final CompositionModel composition = lottieDrawable.composition;
            // The divisor is the drawable composition's frame span plus 0.01, which keeps it above
            // zero when the start and end frames match.
            floatValue = (composition.endFrame - composition.startFrame + 0.01f);
            // Example: a remap value of 1, a frame rate of 30, a start frame of 0 and a span of 60
            // give (30 - 0) / 60.01, about 0.4999.
            floatValue = (float)(timeRemapAnimation2.getValue() * layerModel.composition.frameRate - layerModel.composition.startFrame) / floatValue;
        }
        if (timeRemapAnimation2 == null) {
            final LayerModel layerModel2 = this.layerModel;
            // Without remapping, the start offset is removed as a fraction of the span. With
            // startProgress 15 over frames 0 to 60, a progress of 0.5 drops to 0.25.
            floatValue -= layerModel2.startProgress / (layerModel2.composition.endFrame - layerModel2.composition.startFrame);
        }
        // Time stretch divides the progress unless the stretch is 0 or the layer is "__container".
        // A stretch of 2 turns 0.5 into 0.25.
        if (this.layerModel.timeStretch != 0.0f && !"__container".equals(this.layerModel.layerName)) {
            floatValue /= this.layerModel.timeStretch;
        }
        for (int i = this.layers.size() - 1; i >= 0; --i) {
            layers.get(i).setProgress(floatValue);
        }
    }
}
