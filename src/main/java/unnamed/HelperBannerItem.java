/*
 * Banner item value holding header, text, deeplink, icon URL and type strings, with equality,
 * hashing and a text form over all five.
 */
package unnamed;

public final class HelperBannerItem implements BannerItem {
   public final String header;
   public final String text;
   public final String deeplink;
   public final String iconUrl;
   public final String type;

   public HelperBannerItem(String header, String text, String deeplink, String iconUrl, String type) {
      // Only type is checked for null here; the other four are stored unchecked.
      type.getClass();
      this.header = header;
      this.text = text;
      this.deeplink = deeplink;
      this.iconUrl = iconUrl;
      this.type = type;
   }

   @Override
   public final String getDeeplink() {
      return this.deeplink;
   }

   @Override
   public final String getType() {
      return this.type;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof HelperBannerItem) {
            HelperBannerItem item = (HelperBannerItem)other;
            // header, text, deeplink and iconUrl are compared with their own equals, so they must
            // be non-null here; type goes through a null-tolerant comparison.
            if (this.header.equals(item.header) && this.text.equals(item.text) && this.deeplink.equals(item.deeplink) && this.iconUrl.equals(item.iconUrl) && Intrinsics.areEqual(this.type, item.type)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in order with the multiplier 31; it calls hashCode on every field, so all
      // five must be non-null.
      return (((this.header.hashCode() * 31 + this.text.hashCode()) * 31 + this.deeplink.hashCode()) * 31 + this.iconUrl.hashCode()) * 31 + this.type.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HelperBannerItem(header=");
      builder.append(this.header);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", deeplink=");
      builder.append(this.deeplink);
      builder.append(", iconUrl=");
      builder.append(this.iconUrl);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(')');
      return builder.toString();
   }
}
