/*
 * Combines the paths of the path contents it absorbs into one Path, according to a merge mode.
 * absorbContents collects the PathContent items before this one in a content list, and setContents
 * forwards to each of them. getPath rebuilds resultPath on every call: mode 0 appends all paths,
 * and modes 1 to 4 combine them through combinePaths with Path.op. getPath returns the same Path
 * object each time, and its contents change on the next call.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * Path.op exists only from API 19.
 */
@TargetApi(19)
public final class MergedPathContent implements PathContent, PathComponent {
    /**
     * outlinePath holds content 0's path, tempPath gathers all the other contents' paths, and
     * resultPath receives the result that getPath returns.
     */
    public final Path outlinePath = new Path();
    public final Path tempPath = new Path();
    public final Path resultPath = new Path();
    /**
     * absorbContents fills contents backward, so index 0 is the item that stood just before this
     * one in the source list.
     */
    public final ArrayList contents = new ArrayList();
    public final MergePaths mergeMode;

    public MergedPathContent(MergePaths mergePaths) {
        this.mergeMode = mergePaths;
    }

    @TargetApi(19)
    public final void combinePaths(Path.Op op) {
        Path tempPath = this.tempPath;
        tempPath.reset();
        Path outlinePath = this.outlinePath;
        outlinePath.reset();
        ArrayList arrayList = this.contents;
        for (int size = arrayList.size() - 1; size >= 1; size--) {
            PathContent pathContent = (PathContent) arrayList.get(size);
            // A TransformGroup adds each child path after transforming it. The group's animatable
            // transform matrix is used when present; otherwise the group's own matrix is reset to
            // identity and used.
            if (pathContent instanceof TransformGroup) {
                TransformGroup transformGroup = (TransformGroup) pathContent;
                ArrayList<PathContent> paths = (ArrayList) transformGroup.getPaths();
                for (int size2 = paths.size() - 1; size2 >= 0; size2--) {
                    Path path2 = paths.get(size2).getPath();
                    Matrix transformationMatrix = transformGroup.matrix;
                    AnimatableTransform animatableTransform = transformGroup.transform;
                    Matrix transformationMatrix2 = transformationMatrix;
                    if (animatableTransform != null) {
                        Matrix matrix = animatableTransform.getMatrix();
                        transformationMatrix2 = matrix;
                    } else {
                        transformationMatrix.reset();
                        transformationMatrix2 = transformationMatrix;
                    }
                    // transform changes the Path returned by the child in place before it is
                    // added.
                    path2.transform(transformationMatrix2);
                    tempPath.addPath(path2);
                }
            } else {
                tempPath.addPath(pathContent.getPath());
            }
        }
        int i = 0;
        // Content 0 is handled the same way but goes into outlinePath. A plain content replaces
        // outlinePath with set instead of addPath.
        PathContent pathContent2 = (PathContent) arrayList.get(0);
        if (pathContent2 instanceof TransformGroup) {
            TransformGroup transformGroup2 = (TransformGroup) pathContent2;
            List<PathContent> paths2 = transformGroup2.getPaths();
            while (true) {
                ArrayList arrayList2 = (ArrayList) paths2;
                if (i >= arrayList2.size()) {
                    break;
                }
                Path path = ((PathContent) arrayList2.get(i)).getPath();
                Matrix transformationMatrix3 = transformGroup2.matrix;
                AnimatableTransform animatableTransform2 = transformGroup2.transform;
                Matrix transformationMatrix4 = transformationMatrix3;
                if (animatableTransform2 != null) {
                    Matrix matrix2 = animatableTransform2.getMatrix();
                    transformationMatrix4 = matrix2;
                } else {
                    transformationMatrix3.reset();
                    transformationMatrix4 = transformationMatrix3;
                }
                path.transform(transformationMatrix4);
                outlinePath.addPath(path);
                i++;
            }
        } else {
            outlinePath.set(pathContent2.getPath());
        }
        // op writes into resultPath, which getPath reset just before calling this.
        this.resultPath.op(outlinePath, tempPath, op);
    }

    @Override // unnamed.Content
    public final void setContents(List<Content> list, List<Content> list2) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.contents;
            if (i < arrayList.size()) {
                ((PathContent) arrayList.get(i)).setContents(list, list2);
                i++;
            } else {
                return;
            }
        }
    }

    @Override // unnamed.PathContent
    public final Path getPath() {
        Path path = this.resultPath;
        path.reset();
        MergePaths mergePaths = this.mergeMode;
        // A hidden merge returns the reset, empty path.
        if (!mergePaths.hidden) {
            // Ordinal 0 appends paths with no boolean operation, so overlaps remain separate
            // subpaths. Ordinals 1 to 4 map to UNION, REVERSE_DIFFERENCE, INTERSECT and XOR. Any
            // other ordinal leaves the path empty.
            int ordinal = mergePaths.mode.ordinal();
            if (ordinal == 0) {
                int i = 0;
                while (true) {
                    ArrayList arrayList = this.contents;
                    if (i < arrayList.size()) {
                        path.addPath(((PathContent) arrayList.get(i)).getPath());
                        i++;
                    } else {
                        return path;
                    }
                }
            } else if (ordinal == 1) {
                combinePaths(Path.Op.UNION);
            } else if (ordinal == 2) {
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
            } else if (ordinal == 3) {
                combinePaths(Path.Op.INTERSECT);
            } else if (ordinal == 4) {
                combinePaths(Path.Op.XOR);
            }
        }
        return path;
    }

    @Override // unnamed.PathComponent
    public final void absorbContents(ListIterator<Content> iterator) {
        // Moves the iterator backward to this object's own position. If this object is not in the
        // list, the iterator stops at the start and nothing is absorbed.
        do {
            if (!iterator.hasPrevious()) {
                break;
            }
        } while (iterator.previous() != this);
        // Each PathContent before this one is moved from the list into contents; other content
        // types stay where they are.
        while (iterator.hasPrevious()) {
            Content previous = iterator.previous();
            if (previous instanceof PathContent) {
                contents.add((PathContent) previous);
                iterator.remove();
            }
        }
    }
}
