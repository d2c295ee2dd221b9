/*
 * Stores the latest integer and writes its decimal text into the binding's text view.
 */
package unnamed

class CharityTextUpdater(
    val binding: CharityBinding
) {

    var currentValue = 0

    suspend fun update(value: Int) {
        this.currentValue = value
        binding.textView.setText(currentValue.toString())
    }
}
