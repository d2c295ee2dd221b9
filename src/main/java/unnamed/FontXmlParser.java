/*
 * Parses a font-family XML resource into one of two results. A family that names a provider,
 * package and query becomes a FontFamilyFiles request; any other family becomes a
 * FontFileArrayResult listing its font children. parseFontFamily advances the pull parser to the
 * first start tag and copies attributes out of TypedArrays, recycling each one after reading. It
 * uses skipToEndTag to consume subtrees it does not need. readCertificates turns a certificate
 * array resource into lists of Base64-decoded byte arrays for the provider request.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class FontXmlParser {
   /**
    * Returns one list of decoded certificates per set. A zero id or an empty array gives an
    * immutable empty list.
    */
   public static List<List<byte[]>> readCertificates(Resources resources, int arrayId) {
      if(arrayId == 0) {
         return Collections.emptyList();
      }

      TypedArray array = resources.obtainTypedArray(arrayId);
      ArrayList result;
      try {
         if(array.length() == 0) {
            return Collections.emptyList();
         }

         result = new ArrayList();
         // Only entry 0's type is checked. Type 1 (TypedValue.TYPE_REFERENCE) selects the nested
         // form; any other type means arrayId itself is a single string array.
         if(array.getType(0) == 1) {
            // each entry references its own string array of encoded certificates
            for(int index = 0; index < array.length(); ++index) {
               int resourceId = array.getResourceId(index, 0);
               // Entries without a resource id are skipped. For example, three entries with one
               // unresolved yield two lists.
               if(resourceId != 0) {
                  String[] encoded = resources.getStringArray(resourceId);
                  ArrayList decoded = new ArrayList();
                  for(String value : encoded) {
                     // Flag 0 is Base64.DEFAULT. A malformed string throws
                     // IllegalArgumentException out of the method, and the finally block still
                     // recycles the array.
                     decoded.add(Base64.decode(value, 0));
                  }

                  result.add(decoded);
               }
            }
         } else {
            // Flat form: the whole array is re-read as strings and yields exactly one certificate
            // set.
            String[] encoded = resources.getStringArray(arrayId);
            ArrayList decoded = new ArrayList();
            for(String value : encoded) {
               decoded.add(Base64.decode(value, 0));
            }

            result.add(decoded);
         }
      } finally {
         // Runs on every exit from the try, including the early empty-array return.
         array.recycle();
      }

      return result;
   }

   /**
    * Returns FontFamilyFiles for a provider family, or FontFileArrayResult when at least one font
    * child exists. Returns null when there are no font children. Throws if END_DOCUMENT comes
    * before any start tag. The parser must sit before the family's start tag, because the loop
    * below calls next() first.
    */
   public static FontXmlParser.FontFamilyResult parseFontFamily(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
      int next;
      // Loops until START_TAG (2) or END_DOCUMENT (1), passing over every other event.
      do {
         next = parser.next();
      } while(next != 2 && next != 1);

      if(next == 2) {
         // require throws XmlPullParserException unless the current event is a start tag named
         // font-family.
         parser.require(2, (String)null, "font-family");
         if(parser.getName().equals("font-family")) {
            // Indices below are positions in StyleableAttributes.DRAWER_ATTRS. All values are
            // copied out before recycle().
            TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttributes.DRAWER_ATTRS);
            String providerName = familyAttrs.getString(0);
            String providerPackage = familyAttrs.getString(5);
            String query = familyAttrs.getString(6);
            String fallbackQuery = familyAttrs.getString(2);
            int certificatesId = familyAttrs.getResourceId(1, 0);
            int ttcIndex = familyAttrs.getInteger(3, 1);
            int weight = familyAttrs.getInteger(4, 500);
            String variationSettings = familyAttrs.getString(7);
            familyAttrs.recycle();
            // All three of name, package and query must be non-null for the provider path;
            // otherwise the children are read as font files.
            if(providerName != null && providerPackage != null && query != null) {
               // Children of a provider family are consumed and discarded until the family's
               // END_TAG (3).
               while(parser.next() != 3) {
                  skipToEndTag(parser);
               }

               // The main request and the fallback request share this same certificate list.
               List certificates = readCertificates(resources, certificatesId);
               FontProviderRequest fallbackRequest;
               // A fallback request exists only when the fallback query attribute is set. It
               // reuses the provider name, package and certificates.
               if(fallbackQuery != null) {
                  fallbackRequest = new FontProviderRequest(providerName, providerPackage, fallbackQuery, certificates);
               } else {
                  fallbackRequest = null;
               }

               return new FontXmlParser.FontFamilyFiles(new FontProviderRequest(providerName, providerPackage, query, certificates), fallbackRequest, ttcIndex, weight, variationSettings);
            } else {
               // File path: each font child becomes a FontFile, and any other child element is
               // skipped whole.
               ArrayList files = new ArrayList();

               while(parser.next() != 3) {
                  // Only start tags are handled; other events between children are passed over by
                  // the loop condition.
                  if(parser.getEventType() == 2) {
                     if(parser.getName().equals("font")) {
                        TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), StyleableAttributes.CHIP_ATTRS);
                        int weightIndex;
                        // Each value has two candidate indices in CHIP_ATTRS, and the first one is
                        // used when present. For example, the weight comes from index 8 if set,
                        // else from index 1, defaulting to 400.
                        if(fontAttrs.hasValue(8)) {
                           weightIndex = 8;
                        } else {
                           weightIndex = 1;
                        }

                        int fontWeight = fontAttrs.getInt(weightIndex, 400);
                        // italic is true only when the chosen style value equals 1; a missing
                        // value defaults to 0, which means not italic.
                        boolean italic = 1 == fontAttrs.getInt(fontAttrs.hasValue(6) ? 6 : 2, 0);
                        int ttcIndexAttr;
                        if(fontAttrs.hasValue(9)) {
                           ttcIndexAttr = 9;
                        } else {
                           ttcIndexAttr = 3;
                        }

                        String path = fontAttrs.getString(fontAttrs.hasValue(7) ? 7 : 4);
                        int fontTtcIndex = fontAttrs.getInt(ttcIndexAttr, 0);
                        int fileIndex;
                        if(fontAttrs.hasValue(5)) {
                           fileIndex = 5;
                        } else {
                           fileIndex = 0;
                        }

                        // The same attribute is read both as a resource id (0 when it is not a
                        // reference) and as a string, which may be null.
                        int resourceId = fontAttrs.getResourceId(fileIndex, 0);
                        String fileName = fontAttrs.getString(fileIndex);
                        fontAttrs.recycle();

                        // Content nested in a font element is consumed up to its END_TAG, so the
                        // outer loop resumes at the next sibling.
                        while(parser.next() != 3) {
                           skipToEndTag(parser);
                        }

                        files.add(new FontXmlParser.FontFile(fontWeight, fontTtcIndex, resourceId, fileName, path, italic));
                     } else {
                        skipToEndTag(parser);
                     }
                  }
               }

               // A family without any font child gives null rather than an empty array result.
               return (FontXmlParser.FontFamilyResult)(files.isEmpty() ? null : new FontXmlParser.FontFileArrayResult((FontXmlParser.FontFile[])files.toArray(new FontXmlParser.FontFile[0])));
            }
         } else {
            skipToEndTag(parser);
            return null;
         }
      } else {
         // Reached when END_DOCUMENT arrives before any start tag.
         throw new XmlPullParserException("No start tag found");
      }
   }

   /**
    * Consumes events until the currently open element closes, so call it with the parser on a
    * START_TAG. For <a><b/></a> starting at a, depth goes from 1 to 2 at b's start, back to 1 at
    * b's end, and to 0 at a's end.
    */
   public static void skipToEndTag(XmlPullParser parser) throws XmlPullParserException, IOException {
      int depth = 1;

      while(depth > 0) {
         int next = parser.next();
         if(next != 2) {
            if(next == 3) {
               --depth;
            }
         } else {
            ++depth;
         }
      }

   }

   /**
    * Provider-backed result. fallbackRequest is null when the family has no fallback query.
    */
   public static final class FontFamilyFiles implements FontXmlParser.FontFamilyResult {
      public final FontProviderRequest request;
      public final FontProviderRequest fallbackRequest;
      public final int ttcIndex;
      public final int weight;
      public final String variationSettings;

      public FontFamilyFiles(FontProviderRequest request, FontProviderRequest fallbackRequest, int ttcIndex, int weight, String variationSettings) {
         this.request = request;
         this.fallbackRequest = fallbackRequest;
         this.ttcIndex = ttcIndex;
         this.weight = weight;
         this.variationSettings = variationSettings;
      }
   }

   /**
    * One font child. resourceId is 0 when the file attribute is not a reference, and fileName,
    * path or both may be null when absent.
    */
   public static final class FontFile {
      public final String fileName;
      public final int weight;
      public final boolean italic;
      public final String path;
      public final int ttcIndex;
      public final int resourceId;

      public FontFile(int weight, int ttcIndex, int resourceId, String fileName, String path, boolean italic) {
         this.fileName = fileName;
         this.weight = weight;
         this.italic = italic;
         this.path = path;
         this.ttcIndex = ttcIndex;
         this.resourceId = resourceId;
      }
   }

   /**
    * File-based result. When built by parseFontFamily, entries always has at least one element.
    */
   public static final class FontFileArrayResult implements FontXmlParser.FontFamilyResult {
      public final FontXmlParser.FontFile[] entries;

      public FontFileArrayResult(FontXmlParser.FontFile[] entries) {
         this.entries = entries;
      }
   }

   /**
    * Marker interface implemented by FontFamilyFiles and FontFileArrayResult.
    */
   public interface FontFamilyResult {
   }
}
