/*
 * Draws a graphics layer onto the current DrawScope canvas. First the layer is recorded. On a
 * software native canvas, the canvas is then saved and transformed, and it may be clipped to the
 * layer outline. Next the layer is registered as a dependency of the parent layer, and its content
 * is drawn. Each save, enableZ and clip is undone at the end, under the same condition that opened
 * it.
 */
package unnamed

import android.graphics.Canvas

internal fun DrawScope.drawLayer(layer: GraphicsLayer) {
	val canvas = drawContext.canvas
	val parentLayer = drawContext.graphicsLayer
	
	val canvasHolder = layer.layerRef
	
	// A released layer draws nothing and leaves the canvas untouched.
	if (layer.isReleased) return
	layer.record()
	if (!canvasHolder.isEmpty()) {
		try {
			canvasHolder.record(layer.density, layer.layoutDirection, layer, layer.drawBlock)
		} catch (e: Throwable) {
			// recording errors are ignored
		}
	}
	// Positive elevation turns on Z ordering; the matching disableZ near the end checks the same
	// flag.
	val hasElevation = canvasHolder.elevation > 0f
	if (hasElevation) {
		canvas.enableZ()
	}
	val nativeCanvas: Canvas = canvas.nativeCanvas
	val hardwareAccel = nativeCanvas.isHardwareAccelerated
	if (!hardwareAccel) {
		// offset and size are packed as two 32-bit ints
		val topLeft = layer.topLeft
		// The high 32 bits hold x or width and the low 32 bits hold y or height. For example,
		// topLeft 0x0000000A_00000014 gives left 10 and top 20, and a size of 0x00000064_00000032
		// then gives right 110 and bottom 70.
		val left = (topLeft shr 32).toInt().toFloat()
		val top = (topLeft and 0xffffffffL).toInt().toFloat()
		val layerSize = layer.size
		val right = (layerSize shr 32).toInt() + left
		val bottom = (layerSize and 0xffffffffL).toInt() + top
		val safeAlpha = canvasHolder.alpha
		val computedColorFilter = canvasHolder.colorFilter
		val blendModeValue = canvasHolder.blendMode
		// An offscreen saveLayer is used only when alpha is below 1, the blend mode is not 3, a
		// colour filter is set or the compositing strategy is 1; in every other case a plain save
		// is enough.
		if (safeAlpha < 1f || blendModeValue != 3 || computedColorFilter != null || canvasHolder.compositingStrategy == 1) {
			// The paint is created once, cached on the layer and reconfigured on every draw.
			var paint = layer.paint
			if (paint == null) {
				paint = PaintFactory.createPaint()
				layer.paint = paint
			}
			paint.setAlpha(safeAlpha)
			paint.setBlendMode(blendModeValue)
			paint.setColorFilter(computedColorFilter)
			nativeCanvas.saveLayer(left, top, right, bottom, paint.nativePaint)
		} else {
			nativeCanvas.save()
		}
		// The translation and the holder matrix place drawing in layer-local coordinates, and the
		// final nativeCanvas.restore undoes both.
		nativeCanvas.translate(left, top)
		nativeCanvas.concat(canvasHolder.matrix)
	}
	// Clipping happens only on the software path when the layer asks for it. This save pairs with
	// the restore that follows drawing.
	val clipSupported = !hardwareAccel && layer.clip
	if (clipSupported) {
		canvas.save()
		
		when (val clipPathVal = layer.clipPathOrRect()) {
			
			is Outline.RectOuter -> canvas.clipRect(clipPathVal.bounds)
			
			is Outline.Circle -> {
				// The outline path is reused between draws: it is reset when present, and
				// otherwise created and stored on the layer.
				var path = layer.outlinePath
				if (path != null) path.reset()
				else {
					path = PathBuilders.create()
					layer.outlinePath = path
				}
				path.addRoundRect(clipPathVal.path, GraphicsPath.Direction.CounterClockwise)
				canvas.clipPath(path)
			}
			
			is Outline.PathOuter -> canvas.clipPath(clipPathVal.path)
			
			else -> {
				Failures.fail()
				return
			}
			
		}
	}
	// The tracker holds a single dependency until a second layer arrives, then switches to a set
	// of both. For example, drawing A then B under one parent gives dependency A, then the set {A,
	// B} with dependency null.
	if (parentLayer != null) {
		val tracker = parentLayer.ownerLayer
		if (!tracker.isTracking) CanvasUtils.warn("Only add dependencies during a tracking")
		
		val dependencySet = tracker.dependencySet
		if (dependencySet != null) {
			dependencySet.add0(layer)
		} else if (tracker.dependency != null) {
			val observerSet = ObserverSetFactory.create<GraphicsLayer>()
			observerSet.add0(tracker.dependency!!)
			observerSet.add0(layer)
			tracker.dependencySet = observerSet
			tracker.dependency = null
		} else {
			tracker.dependency = layer
		}
		// a layer that was not tracked before gains a reference
		val removedSet = tracker.removed
		// A layer found in the removed set, or equal to removedLayer, is taken back out of that
		// record and keeps its count; any other layer counts as new.
		val isNew = if (removedSet != null) {
			!removedSet.remove0(layer)
		} else if (tracker.removedLayer !== layer) {
			true
		} else {
			tracker.removedLayer = null
			false
		}
		if (isNew) {
			layer.refCount++
		}
	}
	// The draw params are switched to this layer's density, direction, canvas, size and layer for
	// drawContent. The finally block restores the canvas and every previous value even if drawing
	// throws.
	if (!(canvas as AndroidCanvas).internalCanvas.isHardwareAccelerated) {
		var drawContext = layer.drawContext
		if (drawContext == null) {
			drawContext = DrawContext()
			layer.drawContext = drawContext
		}
		val drawParams = drawContext.params
		val density = layer.density
		val layoutDirection = layer.layoutDirection
		val size = SizeConversions.toSize(layer.size)
		val oldDensity = drawParams.density
		val oldDirection = drawParams.layoutDirection
		val oldCanvas = drawParams.canvas
		val oldSize = drawParams.size
		val oldLayer = drawParams.graphicsLayer
		
		drawParams.density = density
		drawParams.layoutDirection = layoutDirection
		drawParams.canvas = canvas
		drawParams.size = size
		drawParams.graphicsLayer = layer
		
		canvas.save()
		try {
			layer.drawContent(drawContext)
		} finally {
			canvas.restore()
			drawParams.density = oldDensity
			drawParams.layoutDirection = oldDirection
			drawParams.canvas = oldCanvas
			drawParams.size = oldSize
			drawParams.graphicsLayer = oldLayer
		}
	} else {
		canvasHolder.draw(canvas)
	}
	// Teardown runs in reverse order: the clip restore first, then disableZ, then the native save
	// or saveLayer.
	if (clipSupported) {
		canvas.restore()
	}
	if (hasElevation) {
		canvas.disableZ()
	}
	if (!hardwareAccel) {
		nativeCanvas.restore()
	}
}
