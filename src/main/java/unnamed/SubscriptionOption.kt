/*
 * Describes a subscription option. Its equality, hash and string form cover every constructor
 * field plus the products list. Because products is a var that equals and hashCode read, changing
 * it changes the hash of an option already used as a set element or map key.
 */
package unnamed

import java.util.ArrayList
import ru.ralnotra.android.common.model.Image

class SubscriptionOption(
   val id: String,
   val imagesLargeAndroid: Image?,
   val benefit: String?,
   val title: String,
   val name: String,
   val label: String,
   val price: Double,
   val daysCount: Int,
   val productsCount: Int,
   val productsPerDay: Int,
   val sort: Int,
   val description: String?
) {

   /**
    * The constructor does not set this, so it starts null until assigned.
    */
   var products: ArrayList<SubscriptionOptionProduct>? = null

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is SubscriptionOption) {
         return false
      }
      // Checks run in field order after the identity and type checks, and the first mismatch ends
      // the comparison. price goes through Double.equals, which matches the price.hashCode used in
      // hashCode.
      return id == other.id
              && imagesLargeAndroid.equals(other.imagesLargeAndroid)
              && benefit.equals(other.benefit)
              && title == other.title
              && name == other.name
              && label == other.label
              && price.equals(other.price)
              && daysCount == other.daysCount
              && productsCount == other.productsCount
              && productsPerDay == other.productsPerDay
              && sort == other.sort
              && products.equals(other.products)
              && description.equals(other.description)
   }

   override fun hashCode(): Int {
      // Each step multiplies by 31 and adds the next field's hash, with null fields adding 0 and
      // overflow wrapping. For example, if every later field hashed to 0, the result would be
      // id.hashCode() times 31 to the twelfth power.
      var result = id.hashCode()
      result = 31 * result + (imagesLargeAndroid?.hashCode() ?: 0)
      result = 31 * result + (benefit?.hashCode() ?: 0)
      result = 31 * result + title.hashCode()
      result = 31 * result + name.hashCode()
      result = 31 * result + label.hashCode()
      result = 31 * result + price.hashCode()
      // Int fields are added as their own value.
      result = 31 * result + daysCount
      result = 31 * result + productsCount
      result = 31 * result + productsPerDay
      result = 31 * result + sort
      result = 31 * result + (products?.hashCode() ?: 0)
      result = 31 * result + (description?.hashCode() ?: 0)
      return result
   }

   /**
    * products is printed under the label _products.
    */
   override fun toString(): String {
      return "SubscriptionOption(" +
              "id=" + id +
              ", imagesLargeAndroid=" + imagesLargeAndroid +
              ", benefit=" + benefit +
              ", title=" + title +
              ", name=" + name +
              ", label=" + label +
              ", price=" + price +
              ", daysCount=" + daysCount +
              ", productsCount=" + productsCount +
              ", productsPerDay=" + productsPerDay +
              ", sort=" + sort +
              ", _products=" + products +
              ", description=" + description +
              ")"
   }
}
