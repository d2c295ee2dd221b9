/*
 * Adds a 90-degree corner arc, sweeping from 180 to 270 degrees and scaled by interpolation, to a
 * ShapePath, and records the matching shadow operation and end point.
 */
package unnamed;

public final class ArcShape extends LayerTreeConverter {

    // Rounded corner: a quarter arc starting at 180 degrees.
    @Override
    public final void drawAt(ShapePath shapePath, float interpolation, float radius) {
        shapePath.d(radius * interpolation, 180.0f, 90.0f);
        // The arc's oval spans from the origin to this diameter, so radius 8 at interpolation 1
        // gives a 16 by 16 oval.
        float diameter = radius * 2.0f * interpolation;
        ShapePath.PathArcOperation arcOperation = new ShapePath.PathArcOperation(0.0f, 0.0f, diameter, diameter);
        arcOperation.startAngle = 180.0f;
        arcOperation.sweepAngle = 90.0f;
        shapePath.operations.add(arcOperation);
        ShapePath.ArcShadowOperation arcShadowOperation = new ShapePath.ArcShadowOperation(arcOperation);
        float endAngle = 90.0f + 180.0f;
        // The sweep is positive, so the shadow angles keep their plain values of 180 and 270.
        boolean drawShadowInside = 90.0f < 0.0f;
        float shadowEndAngle = drawShadowInside ? (180.0f + endAngle) % 360.0f : endAngle;
        float shadowStartAngle = drawShadowInside ? (180.0f + 180.0f) % 360.0f : 180.0f;
        shapePath.addConnectingShadowIfNecessary(shadowStartAngle);
        shapePath.shadowCompatOperations.add(arcShadowOperation);
        shapePath.currentShadowAngle = shadowEndAngle;
        // At 270 degrees the cosine is about 0 and the sine is -1, so the end point is
        // (diameter/2, 0), for example (8, 0) for diameter 16.
        double radians = Math.toRadians(endAngle);
        shapePath.endX = ((0.0f + diameter) * 0.5f) + (((diameter - 0.0f) / 2.0f) * ((float) Math.cos(radians)));
        shapePath.endY = ((0.0f + diameter) * 0.5f) + (((diameter - 0.0f) / 2.0f) * ((float) Math.sin(radians)));
    }
}
