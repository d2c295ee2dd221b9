/*
 * Copies a ShapeGroupData tree into a tree of VGroup and ShapePathNode objects. convertLayers
 * walks the data children in order: text-style entries become ShapePathNode objects with every
 * text and spacing property copied, group entries become VGroup objects with their transform and
 * path data copied and are filled by a recursive call, and other node types are skipped. Each new
 * node is inserted into the parent at its source index.
 */
package unnamed;

import java.util.List;

public class LayerTreeConverter {
   /**
    * The size is read once before the loop, so children added to data during the walk are not
    * visited.
    */
   public static final void convertLayers(VGroup group, ShapeGroupData data) {
      List<ShapeNode> children = data.children;
      int index = 0;

      for(int size = children.size(); index < size; ++index) {
         ShapeNode node = children.get(index);
         if(node instanceof TextStyleParams) {
            ShapePathNode pathNode = new ShapePathNode();
            TextStyleParams params = (TextStyleParams)node;
            // Assigning spans raises spansDirty so the node knows its text content changed.
            pathNode.spans = params.spans;
            pathNode.spansDirty = true;
            pathNode.invalidate();
            int maxLines = params.maxLines;
            // maxLines goes straight into the node's layout object rather than into a field.
            pathNode.layout.setMaxLines(maxLines);
            pathNode.invalidate();
            pathNode.invalidate();
            pathNode.fontFamily = params.fontFamily;
            pathNode.invalidate();
            pathNode.fontSize = params.fontSize;
            pathNode.invalidate();
            pathNode.fontStyle = params.fontStyle;
            pathNode.invalidate();
            // The data's textAlign is stored as align, and further down paragraphIndent becomes
            // multiLineIndent.
            pathNode.align = params.textAlign;
            pathNode.invalidate();
            pathNode.overflow = params.overflow;
            // Each property raises the dirty flag of its own group: overflow, both indents and
            // letter spacing set layoutDirty, while line height, line spacing and the multiplier
            // set spacingDirty.
            pathNode.layoutDirty = true;
            pathNode.invalidate();
            pathNode.firstLineIndent = params.firstLineIndent;
            pathNode.layoutDirty = true;
            pathNode.invalidate();
            pathNode.multiLineIndent = params.paragraphIndent;
            pathNode.layoutDirty = true;
            pathNode.invalidate();
            pathNode.letterSpacing = params.letterSpacing;
            pathNode.layoutDirty = true;
            pathNode.invalidate();
            pathNode.lineHeight = params.lineHeight;
            pathNode.spacingDirty = true;
            pathNode.invalidate();
            pathNode.lineSpacing = params.lineSpacing;
            pathNode.spacingDirty = true;
            pathNode.invalidate();
            pathNode.spacingMultiplier = params.spacingMultiplier;
            pathNode.spacingDirty = true;
            pathNode.invalidate();
            group.insertChild(index, pathNode);
         } else if(node instanceof ShapeGroupData) {
            VGroup childGroup = new VGroup();
            ShapeGroupData childData = (ShapeGroupData)node;
            // name only triggers invalidate; it raises no dirty flag.
            childGroup.name = childData.name;
            childGroup.invalidate();
            // Every transform property sets transformDirty; only pathData sets pathDataDirty.
            childGroup.rotation = childData.rotation;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.scaleX = childData.scaleX;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.scaleY = childData.scaleY;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.translationX = childData.translationX;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.translationY = childData.translationY;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.pivotX = childData.pivotX;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.pivotY = childData.pivotY;
            childGroup.transformDirty = true;
            childGroup.invalidate();
            childGroup.pathData = childData.pathData;
            childGroup.pathDataDirty = true;
            childGroup.invalidate();
            // Nested groups are converted recursively before being attached
            convertLayers(childGroup, childData);
            // Example: data with children [text, group(text)] yields a group holding a
            // ShapePathNode at index 0 and, at index 1, a VGroup holding one ShapePathNode.
            group.insertChild(index, childGroup);
         }
      }

   }

   /**
    * The base drawAt executes throw null and so raises NullPointerException; a subclass must
    * override it to draw.
    */
   public void drawAt(ShapePath path, float x, float y) {
      throw null;
   }
}
