/*
 * Mutable holder for a layer's scale, translation, rotation, camera distance and transform origin,
 * starting unscaled and unrotated.
 */
package unnamed

class LayerTransform {
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var cameraDistance = 8f
    var transformOrigin = TransformOrigin.Center
}
