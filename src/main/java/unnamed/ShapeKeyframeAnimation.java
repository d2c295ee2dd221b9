/*
 * Animates a shape between a keyframe's start and end shapes and hands the result back as an
 * Android Path. getValueAt interpolates both shapes into one reused output shape, passes it
 * through the modifier list and builds resultPath from the result. When a value callback is set,
 * it instead builds paths for both keyframe ends and returns what the callback computes.
 * resultShape, resultPath, cachedPath and tempPath are reused from call to call rather than
 * allocated per frame.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends KeyframeAnimation {
    /**
     * cachedPath and tempPath stay null until the first frame that has a callback, and then they
     * are created together.
     */
    public Path cachedPath;
    public ArrayList<StateProcessor> modifiers;
    public Path tempPath;
    public final Path resultPath = new Path();
    public final x1g resultShape = new x1g();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValueAt(ud9 keyframe, float f) {
        x1g startShape = (x1g) keyframe.b;
        x1g endShape = (x1g) keyframe.c;
        // A keyframe with no end shape is interpolated toward its own start, so its output matches
        // the start shape at any fraction.
        x1g targetShape = endShape == null ? startShape : endShape;
        x1g outputShape = this.resultShape;
        ArrayList outputCurves = outputShape.a;
        if (outputShape.b == null) {
            outputShape.b = new PointF();
        }
        // The output flag is set when either keyframe shape has it set.
        outputShape.c = startShape.c || targetShape.c;
        ArrayList startCurves = startShape.a;
        int size = startCurves.size();
        ArrayList targetCurves = targetShape.a;
        // A mismatch is only logged, and interpolation then uses the shorter count. For example, 5
        // and 3 curves yield 3 output curves.
        if (size != targetCurves.size()) {
            Logger6.log("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + targetCurves.size());
        }
        int min = Math.min(startCurves.size(), targetCurves.size());
        // The reused output list gets fresh CubicCurve objects added, or entries removed from its
        // end, until it holds exactly min entries.
        if (outputCurves.size() < min) {
            for (int index = outputCurves.size(); index < min; index++) {
                outputCurves.add(new CubicCurve());
            }
        } else if (outputCurves.size() > min) {
            int index = outputCurves.size() - 1;
            while (true) {
                if (index < min) {
                    break;
                }
                outputCurves.remove(outputCurves.size() - 1);
                index--;
            }
        }
        PointF startPoint = startShape.b;
        PointF targetPoint = targetShape.b;
        outputShape.a(GraphicsUtils.lerp(startPoint.x, targetPoint.x, f), GraphicsUtils.lerp(startPoint.y, targetPoint.y, f));
        // Each output curve's two control points and its vertex are set in place from the matching
        // start and target curves, so no PointF is allocated per frame.
        for (int index = outputCurves.size() - 1; index >= 0; index--) {
            CubicCurve startCurve = (CubicCurve) startCurves.get(index);
            CubicCurve targetCurve = (CubicCurve) targetCurves.get(index);
            PointF startControl1 = startCurve.controlPoint1;
            PointF startControl2 = startCurve.controlPoint2;
            PointF startVertex = startCurve.vertex;
            PointF targetControl1 = targetCurve.controlPoint1;
            PointF targetControl2 = targetCurve.controlPoint2;
            PointF targetVertex = targetCurve.vertex;
            ((CubicCurve) outputCurves.get(index)).controlPoint1.set(GraphicsUtils.lerp(startControl1.x, targetControl1.x, f), GraphicsUtils.lerp(startControl1.y, targetControl1.y, f));
            ((CubicCurve) outputCurves.get(index)).controlPoint2.set(GraphicsUtils.lerp(startControl2.x, targetControl2.x, f), GraphicsUtils.lerp(startControl2.y, targetControl2.y, f));
            ((CubicCurve) outputCurves.get(index)).vertex.set(GraphicsUtils.lerp(startVertex.x, targetVertex.x, f), GraphicsUtils.lerp(startVertex.y, targetVertex.y, f));
        }
        x1g shapeData = outputShape;
        List<StateProcessor> modifierList = this.modifiers;
        if (modifierList != null) {
            // Modifiers run from the last list entry to the first, and each one receives the
            // previous one's output.
            for (int index = modifierList.size() - 1; index >= 0; index--) {
                shapeData = this.modifiers.get(index).transform(shapeData);
            }
        }
        Path path = this.resultPath;
        GraphicsUtils.buildPath(shapeData, path);
        // Without a callback the interpolated path is returned directly, and the same resultPath
        // instance comes back on every such call.
        if (this.valueCallback == null) {
            return path;
        }
        if (this.cachedPath == null) {
            this.cachedPath = new Path();
            this.tempPath = new Path();
        }
        GraphicsUtils.buildPath(startShape, this.cachedPath);
        // tempPath is rebuilt only when an end shape exists; otherwise the start path is passed to
        // the callback as both ends.
        if (endShape != null) {
            GraphicsUtils.buildPath(targetShape, this.tempPath);
        }
        LazyValueHolder<Path> callback = this.valueCallback;
        float startFrame = keyframe.g;
        float endFrame = keyframe.h;
        Path startPath = this.cachedPath;
        // The callback receives both end paths, the fraction f, the linear progress and the
        // overall progress, and its result is returned in place of the interpolated path.
        return (Path) callback.setAndCompute(startFrame, endFrame, startPath, endShape == null ? startPath : this.tempPath, f, getLinearCurrentProgress(), this.progress);
    }

    @Override
    public final boolean hasValueCallback() {
        // True only when a modifier list exists and holds at least one entry.
        List<StateProcessor> list = this.modifiers;
        return list != null && !list.isEmpty();
    }
}
