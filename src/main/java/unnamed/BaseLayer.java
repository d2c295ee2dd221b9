/*
 * Base for an animated drawing layer that owns its transform, mask and time-remap animations and
 * advances them all in setProgress. draw() combines the ancestor transforms cached by
 * buildParentList with the layer's own, then either draws straight away or stacks offscreen layers
 * for blend mode, masks and matte, each clipped to a computed rect; subclasses supply pixels
 * through drawLayerContent. Listened animations call onValueChanged, which invalidates the host
 * drawable. Key paths are matched against the matte layer's name and this layer's name, and
 * children are reached through resolveKeyPathChildren.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class BaseLayer implements DrawingContent, KeyframeAnimation.Listener, KeyPathElement {
   /**
    * Layer whose drawing masks this one through matteLayerPaint; draw() renders it and setProgress
    * advances it.
    */
   public BaseLayer matteLayer;
   /**
    * Ancestor chain cached by buildParentList, nearest parent first; null until first built.
    */
   public List<BaseLayer> parentLayers;
   public BaseLayer parentLayer;
   public final LayerModel layerModel;
   /**
    * Created lazily in draw() for the multiply blend mode below API 29.
    */
   public AlphaPaint multiplyFallbackPaint;
   /**
    * Null when the model has no masks; hasMasks depends on that.
    */
   public MaskKeyframeAnimation maskAnimation;
   /**
    * Null when the model has no time-remap keyframes.
    */
   public FloatKeyframeAnimation timeRemapAnimation;
   public final TransformKeyframeAnimation transformAnimation;
   public BlurMaskFilter blurMaskFilter;
   public final LottieDrawableHost lottieDrawable;
   public final Path maskPath = new Path();
   public final Matrix layerMatrix = new Matrix();
   public final Matrix canvasMatrix = new Matrix();
   public final AlphaPaint layerPaint;
   public final AlphaPaint maskPaint;
   public final AlphaPaint dstOutPaint;
   public final AlphaPaint matteLayerPaint;
   public final AlphaPaint clearPaint;
   public final RectF contentBounds;
   public final RectF canvasBounds;
   public final RectF maskBounds;
   public final RectF matteBounds;
   /**
    * Scratch rect holding one mask path's bounds while draw() builds the mask union.
    */
   public final RectF tempBounds;
   /**
    * Reused by getBounds so computing bounds allocates no matrix.
    */
   public final Matrix combinedMatrix;
   /**
    * Advanced by the last loop of setProgress: mask opacity animations, the time-remap animation
    * and anything else passed to addAnimation.
    */
   public final ArrayList animations;
   /**
    * Set from the time-remap value; draw() does nothing while it is false.
    */
   public boolean visible;
   public boolean debugBorderEnabled;
   public AlphaPaint debugPaint;
   public float progress;

   public BaseLayer(LottieDrawableHost lottieDrawable, LayerModel layerModel) {
      this.layerPaint = new AlphaPaint(1);
      this.maskPaint = new AlphaPaint(PorterDuff.Mode.DST_IN);
      this.dstOutPaint = new AlphaPaint(PorterDuff.Mode.DST_OUT);
      this.matteLayerPaint = new AlphaPaint(1);
      this.contentBounds = new RectF();
      this.canvasBounds = new RectF();
      this.maskBounds = new RectF();
      this.matteBounds = new RectF();
      this.tempBounds = new RectF();
      this.combinedMatrix = new Matrix();
      this.animations = new ArrayList();
      this.visible = true;
      this.progress = 0.0F;
      this.lottieDrawable = lottieDrawable;
      this.layerModel = layerModel;
      this.clearPaint = new AlphaPaint();
      this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      List<Mask> masks = layerModel.masks;
      // An inverted matte removes content where the matte draws (DST_OUT); otherwise only content
      // under the matte is kept (DST_IN).
      if(layerModel.matteType == LayerModel.MatteType.INVERT) {
         this.matteLayerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      } else {
         this.matteLayerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      }

      this.transformAnimation = new TransformKeyframeAnimation(layerModel.transform);
      this.transformAnimation.addListener(this);
      if(masks != null && !masks.isEmpty()) {
         this.maskAnimation = new MaskKeyframeAnimation(masks);
         // Mask path animations only get listeners; setProgress advances them in a loop of their
         // own, not through the animations list.
         for(KeyframeAnimation animation : (ArrayList<KeyframeAnimation>) this.maskAnimation.maskAnimations) {
            animation.addUpdateListener((KeyframeAnimation.Listener)this);
         }

         // Opacity animations also go into animations so the generic loop in setProgress advances
         // them.
         for(KeyframeAnimation animation : (ArrayList<KeyframeAnimation>) this.maskAnimation.opacityAnimations) {
            this.addAnimation(animation);
            animation.addUpdateListener((KeyframeAnimation.Listener)this);
         }
      }

      if(!layerModel.timeRemapKeyframes.isEmpty()) {
         this.timeRemapAnimation = new FloatKeyframeAnimation(layerModel.timeRemapKeyframes);
         this.timeRemapAnimation.discrete = true;
         this.timeRemapAnimation.addUpdateListener((KeyframeAnimation.Listener)(new ProgressListener(this)));
         // The layer is visible only while the discrete time-remap value is exactly 1.0; any other
         // value hides it, and a change invalidates the drawable.
         boolean visible = ((Float)this.timeRemapAnimation.getValue()).floatValue() == 1.0F;
         if(visible != this.visible) {
            this.visible = visible;
            this.lottieDrawable.invalidateSelf();
         }

         this.addAnimation(this.timeRemapAnimation);
      } else if(true != this.visible) {
         this.visible = true;
         this.lottieDrawable.invalidateSelf();
      }

   }

   /**
    * Any listened animation change invalidates the host drawable so the next frame shows the new
    * value.
    */
   @Override
   public final void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
   }

   /**
    * Matches the matte layer first, under a new key path extended with the matte's name, then this
    * layer under its own name. A "__container" layer adds no key and is never resolved itself, but
    * matching still goes on into its children, at depth advanced by incrementDepthBy.
    */
   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      if(this.matteLayer != null) {
         String matteName = this.matteLayer.layerModel.name;
         KeyPath newPartialKeyPath = new KeyPath(currentPartialKeyPath);
         newPartialKeyPath.keys.add(matteName);
         if(keyPath.fullyResolvesTo(depth, this.matteLayer.layerModel.name)) {
            BaseLayer matteLayer = this.matteLayer;
            KeyPath newPartialKeyPath2 = new KeyPath(newPartialKeyPath);
            newPartialKeyPath2.resolvedElement = matteLayer;
            accumulator.add(newPartialKeyPath2);
         }

         if(keyPath.matches(depth, this.matteLayer.layerModel.name) && keyPath.propagateToChildren(depth, this.layerModel.name)) {
            // The matte's children are searched at the current depth plus the matte's increment.
            int matteDepth = keyPath.incrementDepthBy(depth, this.matteLayer.layerModel.name) + depth;
            this.matteLayer.resolveKeyPathChildren(keyPath, matteDepth, accumulator, newPartialKeyPath);
         }
      }

      String name = this.layerModel.name;
      if(keyPath.matches(depth, name)) {
         if(!"__container".equals(name)) {
            currentPartialKeyPath = new KeyPath(currentPartialKeyPath);
            currentPartialKeyPath.keys.add(name);
            if(keyPath.fullyResolvesTo(depth, name)) {
               KeyPath newPartialKeyPath = new KeyPath(currentPartialKeyPath);
               newPartialKeyPath.resolvedElement = this;
               accumulator.add(newPartialKeyPath);
            }
         }

         if(keyPath.propagateToChildren(depth, name)) {
            depth += keyPath.incrementDepthBy(depth, name);
            this.resolveKeyPathChildren(keyPath, depth, accumulator, currentPartialKeyPath);
         }
      }

   }

   /**
    * No-op here, so a layer that doesn't override it ends key-path matching at itself.
    */
   public void resolveKeyPathChildren(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
   }

   /**
    * Only transform properties accept value callbacks at this level.
    */
   @Override
   public void addValueCallback(LottieValueCallback callback, Object property) {
      this.transformAnimation.applyValueCallback(callback, property);
   }

   /**
    * Builds combinedMatrix as parentMatrix, then each ancestor when applyParents is true, then
    * this layer's own transform. Example: with chain A (root), then B, then this layer,
    * parentLayers is [B, A] and the product is parentMatrix·A·B·own. contentBounds is reset to
    * empty first.
    */
   @Override
   public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      this.contentBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
      this.buildParentList();
      Matrix matrix = this.combinedMatrix;
      matrix.set(parentMatrix);
      if(applyParents) {
         if(this.parentLayers != null) {
            // Going from the last index applies the root first and the direct parent last.
            for(int i = this.parentLayers.size() - 1; i >= 0; --i) {
               matrix.preConcat(this.parentLayers.get(i).transformAnimation.getMatrix());
            }
         } else if(this.parentLayer != null) {
            matrix.preConcat(this.parentLayer.transformAnimation.getMatrix());
         }
      }

      matrix.preConcat(this.transformAnimation.getMatrix());
   }

   /**
    * Draws nothing while invisible or hidden. A layer with no matte, no masks and normal blend is
    * drawn straight onto the canvas. Any other layer goes through an offscreen layer clipped to
    * rect: the content bounds narrowed by the matte, the masks and the visible canvas area.
    */
   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int alpha, MatteBitmap matteBitmap) {
      if(this.visible) {
         LayerModel layerModel = this.layerModel;
         boolean hidden = layerModel.hidden;
         LayerBlendMode blendMode = layerModel.blendMode;
         if(!hidden) {
            this.buildParentList();
            Matrix boundsMatrix = this.layerMatrix;
            boundsMatrix.reset();
            boundsMatrix.set(parentMatrix);

            // buildParentList has just run, so parentLayers is non-null here; ancestors are
            // applied root first.
            for(int i = this.parentLayers.size() - 1; i >= 0; --i) {
               boundsMatrix.preConcat(this.parentLayers.get(i).transformAnimation.getMatrix());
            }

            TransformKeyframeAnimation transformKeyframeanimation = this.transformAnimation;
            KeyframeAnimation<Integer, Integer> opacityAnimation = transformKeyframeanimation.opacity;
            Integer transformOpacity;
            int opacity;
            if(opacityAnimation != null && (transformOpacity = opacityAnimation.getValue()) != null) {
               opacity = transformOpacity;
            } else {
               opacity = 100;
            }

            // Scales the incoming 0–255 alpha by the 0–100 opacity. Example: alpha 255 and opacity
            // 50 give 127.5, truncated to 127; with no opacity value the opacity counts as 100.
            int parentAlpha = (int)(alpha / 255.0F * opacity / 100.0F * 255.0F);
            // Fast path with no offscreen layer and no bounds work: the own transform is added and
            // content drawn directly.
            if(this.matteLayer == null && !this.hasMasks() && blendMode == LayerBlendMode.NORMAL) {
               boundsMatrix.preConcat(transformKeyframeanimation.getMatrix());
               this.drawLayerContent(canvas, boundsMatrix, parentAlpha, matteBitmap);
               this.updateProfiling();
               return;
            }

            RectF rect = this.contentBounds;
            // applyParents is false because boundsMatrix already holds the ancestors; applying
            // them again would double them.
            this.getBounds(rect, boundsMatrix, false);
            // Only a non-inverted matte narrows the bounds, because an inverted matte keeps
            // content outside the matte. Disjoint bounds collapse rect to empty.
            if(this.matteLayer != null && layerModel.matteType != LayerModel.MatteType.INVERT) {
               RectF matteBounds = this.matteBounds;
               matteBounds.set(0.0F, 0.0F, 0.0F, 0.0F);
               this.matteLayer.getBounds(matteBounds, parentMatrix, true);
               if(!rect.intersect(matteBounds)) {
                  rect.set(0.0F, 0.0F, 0.0F, 0.0F);
               }
            }

            // From here boundsMatrix includes the own transform, which the mask paths and the
            // content both need.
            boundsMatrix.preConcat(transformKeyframeanimation.getMatrix());
            RectF mRect = this.maskBounds;
            mRect.set(0.0F, 0.0F, 0.0F, 0.0F);
            boolean hasMasks = this.hasMasks();
            MaskKeyframeAnimation maskAnimation = this.maskAnimation;
            Path maskPath = this.maskPath;
            // A break out of this block skips the final intersect and leaves rect unclipped by
            // masks. Otherwise mRect becomes the union of all mask path bounds, seeded by the
            // first mask, and rect is narrowed to it.
            maskBoundsCheck: {
               if(hasMasks) {
                  int size = maskAnimation.masks.size();
                  for(int j = 0; j < size; ++j) {
                     Mask mask = maskAnimation.masks.get(j);
                     Path pathAnim = (Path)((KeyframeAnimation)maskAnimation.maskAnimations.get(j)).getValue();
                     if(pathAnim != null) {
                        maskPath.set(pathAnim);
                        maskPath.transform(boundsMatrix);
                        int modeOrdinal = mask.mode.ordinal();
                        // These mask modes leave the content bounds unclipped.
                        modeCheck: {
                           if(modeOrdinal != 0) {
                              if(modeOrdinal == 1) {
                                 break maskBoundsCheck;
                              }
                              if(modeOrdinal != 2) {
                                 if(modeOrdinal != 3) {
                                    break modeCheck;
                                 }
                                 break maskBoundsCheck;
                              }
                           }
                           if(mask.inverted) {
                              break maskBoundsCheck;
                           }
                        }
                        RectF eRect = this.tempBounds;
                        maskPath.computeBounds(eRect, false);
                        if(j == 0) {
                           mRect.set(eRect);
                        } else {
                           // The union is the smallest rect enclosing both, e.g. (0,0,10,10) and
                           // (5,5,20,8) give (0,0,20,10).
                           mRect.set(Math.min(mRect.left, eRect.left), Math.min(mRect.top, eRect.top), Math.max(mRect.right, eRect.right), Math.max(mRect.bottom, eRect.bottom));
                        }
                     }
                  }

                  if(!rect.intersect(mRect)) {
                     rect.set(0.0F, 0.0F, 0.0F, 0.0F);
                  }
               }
            }

            // The canvas-size rect is mapped through the inverse canvas matrix into the canvas's
            // current coordinates, so rect is cut to what can show; an identity matrix needs no
            // mapping.
            float width = canvas.getWidth();
            float height = canvas.getHeight();
            RectF list = this.canvasBounds;
            list.set(0.0F, 0.0F, width, height);
            Matrix callbackValue = this.canvasMatrix;
            canvas.getMatrix(callbackValue);
            if(!callbackValue.isIdentity()) {
               callbackValue.invert(callbackValue);
               callbackValue.mapRect(list);
            }

            if(!rect.intersect(list)) {
               rect.set(0.0F, 0.0F, 0.0F, 0.0F);
            }

            // Below one pixel in either dimension the offscreen work is skipped, though the debug
            // border and profiling still run.
            if(rect.width() >= 1.0F && rect.height() >= 1.0F) {
               AlphaPaint alphaPaint = this.layerPaint;
               alphaPaint.setAlpha(255);
               // Ordinal 1 picks MULTIPLY from API 29 and MODULATE before it. Ordinals 2 to 5 and
               // 16 map to the other paint modes, and any other ordinal gives null.
               int blendOrdinal = blendMode.ordinal();
               // Maps the layer blend mode to the paint blend mode.
               BlendModeUtils.applyBlendMode(alphaPaint, blendOrdinal != 1
                     ? blendOrdinal != 2
                     ? blendOrdinal != 3
                     ? blendOrdinal != 4 ? blendOrdinal != 5 ? blendOrdinal != 16 ? null : PaintBlendMode.PLUS : PaintBlendMode.LIGHTEN : PaintBlendMode.DARKEN
                     : PaintBlendMode.OVERLAY : PaintBlendMode.SCREEN : Build.VERSION.SDK_INT >= 29 ? PaintBlendMode.MULTIPLY : PaintBlendMode.MODULATE);
               Matrix scratchMatrix = PathUtils.scratchMatrix;
               // This layer is composited with the chosen blend mode at the final restore below.
               canvas.saveLayer(rect, alphaPaint);
               // A non-multiply offscreen layer is cleared one pixel past rect on each side.
               // Multiply below API 29 starts filled with the fallback paint instead, and multiply
               // from API 29 starts as saved.
               if(blendMode != LayerBlendMode.MULTIPLY) {
                  canvas.drawRect(rect.left - 1.0F, rect.top - 1.0F, rect.right + 1.0F, rect.bottom + 1.0F, this.clearPaint);
               } else if(Build.VERSION.SDK_INT < 29) {
                  if(this.multiplyFallbackPaint == null) {
                     this.multiplyFallbackPaint = new AlphaPaint();
                     this.multiplyFallbackPaint.setColor(-1);
                  }

                  canvas.drawRect(rect.left - 1.0F, rect.top - 1.0F, rect.right + 1.0F, rect.bottom + 1.0F, this.multiplyFallbackPaint);
               }

               this.drawLayerContent(canvas, boundsMatrix, parentAlpha, matteBitmap);
               // The mask layer uses DST_IN, so on restore only content covered by what the masks
               // draw survives.
               if(this.hasMasks()) {
                  AlphaPaint maskPaint = this.maskPaint;
                  canvas.saveLayer(rect, maskPaint);
                  int i = 0;
                  while(true) {
                     List<Mask> masks = maskAnimation.masks;
                     ArrayList maskAnimations = maskAnimation.maskAnimations;
                     if(i >= masks.size()) {
                        break;
                     }

                     Mask mask = masks.get(i);
                     KeyframeAnimation pathAnimation = (KeyframeAnimation)maskAnimations.get(i);
                     KeyframeAnimation maskOpacityAnimation = (KeyframeAnimation)maskAnimation.opacityAnimations.get(i);
                     Mask.MaskMode maskMode = mask.mode;
                     boolean inverted = mask.inverted;
                     int modeOrdinal = maskMode.ordinal();
                     AlphaPaint dstOutPaint = this.dstOutPaint;
                     // Mask opacity 0–100 becomes paint alpha via ×2.55, e.g. 100 → 255 and 50 →
                     // 127. Ordinal 0 draws the path, or for an inverted mask fills rect and cuts
                     // the path out. Ordinal 1 cuts the path from the coverage, and ordinal 2
                     // intersects through a DST_IN sublayer.
                     if(modeOrdinal != 0) {
                        if(modeOrdinal != 1) {
                           if(modeOrdinal != 2) {
                              // Fills rect at full alpha only when every mask in the list is
                              // MASK_MODE_NONE; if any mask has another mode, this one draws
                              // nothing.
                              if(modeOrdinal == 3 && !maskAnimations.isEmpty()) {
                                 int k = 0;
                                 while(true) {
                                    if(k >= masks.size()) {
                                       alphaPaint.setAlpha(255);
                                       canvas.drawRect(rect, alphaPaint);
                                       break;
                                    }

                                    if(masks.get(k).mode != Mask.MaskMode.MASK_MODE_NONE) {
                                       break;
                                    }

                                    ++k;
                                 }
                              }
                           } else if(inverted) {
                              Matrix intersectScratchMatrix = PathUtils.scratchMatrix;
                              canvas.saveLayer(rect, maskPaint);
                              canvas.drawRect(rect, alphaPaint);
                              dstOutPaint.setAlpha((int)(((Integer)maskOpacityAnimation.getValue()).intValue() * 2.55F));
                              maskPath.set((Path)pathAnimation.getValue());
                              maskPath.transform(boundsMatrix);
                              canvas.drawPath(maskPath, dstOutPaint);
                              canvas.restore();
                           } else {
                              Matrix intersectScratchMatrix = PathUtils.scratchMatrix;
                              canvas.saveLayer(rect, maskPaint);
                              maskPath.set((Path)pathAnimation.getValue());
                              maskPath.transform(boundsMatrix);
                              alphaPaint.setAlpha((int)(((Integer)maskOpacityAnimation.getValue()).intValue() * 2.55F));
                              canvas.drawPath(maskPath, alphaPaint);
                              canvas.restore();
                           }
                        } else {
                           // The first mask fills rect at alpha 255 so later subtractions have
                           // coverage to remove from.
                           if(i == 0) {
                              alphaPaint.setColor(-16777216);
                              alphaPaint.setAlpha(255);
                              canvas.drawRect(rect, alphaPaint);
                           }

                           if(inverted) {
                              Matrix subtractScratchMatrix = PathUtils.scratchMatrix;
                              canvas.saveLayer(rect, dstOutPaint);
                              canvas.drawRect(rect, alphaPaint);
                              dstOutPaint.setAlpha((int)(((Integer)maskOpacityAnimation.getValue()).intValue() * 2.55F));
                              maskPath.set((Path)pathAnimation.getValue());
                              maskPath.transform(boundsMatrix);
                              canvas.drawPath(maskPath, dstOutPaint);
                              canvas.restore();
                           } else {
                              maskPath.set((Path)pathAnimation.getValue());
                              maskPath.transform(boundsMatrix);
                              canvas.drawPath(maskPath, dstOutPaint);
                           }
                        }
                     } else if(inverted) {
                        Matrix addScratchMatrix = PathUtils.scratchMatrix;
                        canvas.saveLayer(rect, alphaPaint);
                        canvas.drawRect(rect, alphaPaint);
                        maskPath.set((Path)pathAnimation.getValue());
                        maskPath.transform(boundsMatrix);
                        alphaPaint.setAlpha((int)(((Integer)maskOpacityAnimation.getValue()).intValue() * 2.55F));
                        canvas.drawPath(maskPath, dstOutPaint);
                        canvas.restore();
                     } else {
                        maskPath.set((Path)pathAnimation.getValue());
                        maskPath.transform(boundsMatrix);
                        alphaPaint.setAlpha((int)(((Integer)maskOpacityAnimation.getValue()).intValue() * 2.55F));
                        canvas.drawPath(maskPath, alphaPaint);
                     }

                     ++i;
                  }

                  canvas.restore();
               }

               // The matte gets its own layer, composited with matteLayerPaint (DST_IN or DST_OUT
               // as set in the constructor). It is cleared first, then drawn with the caller's
               // parentMatrix and original alpha rather than parentAlpha.
               if(this.matteLayer != null) {
                  canvas.saveLayer(rect, this.matteLayerPaint);
                  canvas.drawRect(rect.left - 1.0F, rect.top - 1.0F, rect.right + 1.0F, rect.bottom + 1.0F, this.clearPaint);
                  this.matteLayer.draw(canvas, parentMatrix, alpha, (MatteBitmap)null);
                  canvas.restore();
               }

               canvas.restore();
            }

            // The debug overlay goes over rect after all layers are restored: a stroked border,
            // then a fill, leaving the paint in fill style.
            if(this.debugBorderEnabled && this.debugPaint != null) {
               this.debugPaint.setStyle(Paint.Style.STROKE);
               this.debugPaint.setColor(-251901);
               this.debugPaint.setStrokeWidth(4.0F);
               canvas.drawRect(rect, this.debugPaint);
               this.debugPaint.setStyle(Paint.Style.FILL);
               this.debugPaint.setColor(1357638635);
               canvas.drawRect(rect, this.debugPaint);
            }

            this.updateProfiling();
         }
      }

   }

   public abstract void drawLayerContent(Canvas canvas, Matrix parentMatrix, int alpha, MatteBitmap matteBitmap);

   /**
    * Built once and cached, nearest parent first up to the root; a layer with no parent gets the
    * shared empty list. Changes to parentLayer after the first build are not picked up.
    */
   public final void buildParentList() {
      if(this.parentLayers == null) {
         if(this.parentLayer == null) {
            this.parentLayers = Collections.EMPTY_LIST;
            return;
         }

         this.parentLayers = new ArrayList<>();
         for(BaseLayer layer = this.parentLayer; layer != null; layer = layer.parentLayer) {
            this.parentLayers.add(layer);
         }
      }

   }

   public final boolean hasMasks() {
      return this.maskAnimation != null && !this.maskAnimation.maskAnimations.isEmpty();
   }

   public ConfigHolder getBlurEffect() {
      return this.layerModel.blurEffect;
   }

   /**
    * Counts only while the registry's dirty flag is set: each draw adds one to the counter for
    * this layer's name, created on first use. The "__container" layer also runs every pending
    * callback on each such draw.
    */
   public final void updateProfiling() {
      ListenerRegistry listenerRegistry = this.lottieDrawable.composition.listenerRegistry;
      String engineModelKey = this.layerModel.name;
      HashMap map = listenerRegistry.entries;
      if(listenerRegistry.dirty) {
         ProfileCounter profileCounter = (ProfileCounter)map.get(engineModelKey);
         if(profileCounter == null) {
            profileCounter = new ProfileCounter();
            map.put(engineModelKey, profileCounter);
         }

         int hitCount = profileCounter.count + 1;
         profileCounter.count = hitCount;
         // At Integer.MAX_VALUE the count halves to 1073741823 instead of wrapping negative.
         if(hitCount == Integer.MAX_VALUE) {
            profileCounter.count = hitCount / 2;
         }

         if(engineModelKey.equals("__container")) {
            ListenerSet listeners = listenerRegistry.pending;
            IndexedIterator iterator = listeners.new ElementIterator();

            while(iterator.hasNext()) {
               ((ListenerRegistry.Callback2)iterator.next()).run();
            }
         }
      }

   }

   /**
    * Moves every present transform component, each mask path animation, the time remap, the matte
    * layer (recursively) and then the animations list to the same progress.
    */
   public void setProgress(float progress) {
      TransformKeyframeAnimation transformKeyframeanimation = this.transformAnimation;
      if(transformKeyframeanimation.opacity != null) {
         transformKeyframeanimation.opacity.setProgress(progress);
      }

      if(transformKeyframeanimation.startOpacity != null) {
         transformKeyframeanimation.startOpacity.setProgress(progress);
      }

      if(transformKeyframeanimation.endOpacity != null) {
         transformKeyframeanimation.endOpacity.setProgress(progress);
      }

      if(transformKeyframeanimation.anchorPoint != null) {
         transformKeyframeanimation.anchorPoint.setProgress(progress);
      }

      if(transformKeyframeanimation.position != null) {
         transformKeyframeanimation.position.setProgress(progress);
      }

      if(transformKeyframeanimation.scale != null) {
         transformKeyframeanimation.scale.setProgress(progress);
      }

      if(transformKeyframeanimation.rotation != null) {
         transformKeyframeanimation.rotation.setProgress(progress);
      }

      if(transformKeyframeanimation.skew != null) {
         transformKeyframeanimation.skew.setProgress(progress);
      }

      if(transformKeyframeanimation.skewAngle != null) {
         transformKeyframeanimation.skewAngle.setProgress(progress);
      }

      if(transformKeyframeanimation.rotationX != null) {
         transformKeyframeanimation.rotationX.setProgress(progress);
      }

      if(transformKeyframeanimation.rotationY != null) {
         transformKeyframeanimation.rotationY.setProgress(progress);
      }

      if(transformKeyframeanimation.rotationZ != null) {
         transformKeyframeanimation.rotationZ.setProgress(progress);
      }

      if(this.maskAnimation != null) {
         for(int i = 0; i < this.maskAnimation.maskAnimations.size(); ++i) {
            ((KeyframeAnimation)this.maskAnimation.maskAnimations.get(i)).setProgress(progress);
         }
      }

      if(this.timeRemapAnimation != null) {
         this.timeRemapAnimation.setProgress(progress);
      }

      if(this.matteLayer != null) {
         this.matteLayer.setProgress(progress);
      }

      for(int i = 0; i < this.animations.size(); ++i) {
         ((KeyframeAnimation)this.animations.get(i)).setProgress(progress);
      }

   }

   public final void removeAnimation(KeyframeAnimation<?, ?> animation) {
      this.animations.remove(animation);
   }

   public final void addAnimation(KeyframeAnimation<?, ?> animation) {
      // Null animations are ignored, so optional ones can be passed straight in.
      if(animation != null) {
         this.animations.add(animation);
      }

   }

   /**
    * The paint is created on first enable and kept after disabling.
    */
   public void setDebugBorder(boolean debugBorderEnabled) {
      if(debugBorderEnabled && this.debugPaint == null) {
         this.debugPaint = new AlphaPaint();
      }

      this.debugBorderEnabled = debugBorderEnabled;
   }
}
