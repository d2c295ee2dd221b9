/*
 * Binds FileLiveList to Offer items stored in the given file.
 */
package ru.ralnotra.android.datasource.files

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.offers.Offer
import java.io.File

class OrderingOfferFileLiveList(override val file: File, jsonConverter: JsonConverter) : FileLiveList<Offer>(jsonConverter) {

  override val itemsClass: Class<out FileLiveList.Items<Offer>> = Offers::class.java

  /**
   * A concrete, non-generic subclass, so the element type of the stored list is fixed at runtime.
   */
  private class Offers(offers: List<Offer>) : FileLiveList.Items<Offer>(offers)
}
