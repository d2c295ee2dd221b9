package unnamed

import android.view.ViewGroup

class ViewBinderFactory5(private val cardModifiersWidth: Int) :
    (ViewGroup) -> ViewInflater {

  override fun invoke(parent: ViewGroup): ViewInflater {
    // MEDIUM is 1 and LARGE is 2; any other width, including SMALL's 0, takes the else branch.
    return when (cardModifiersWidth) {
      1 -> ViewInflaterUtils.inflate(parent)
      2 -> ViewInflaterUtils.inflate(parent)
      else -> ViewInflaterUtils.inflate(parent)
    }
  }

  companion object {
    val MEDIUM = ViewBinderFactory5(1)
    val LARGE = ViewBinderFactory5(2)
    val SMALL = ViewBinderFactory5(0)
  }
}
