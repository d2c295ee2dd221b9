package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of the monopoly timer, looked up once when the timer is built: two digits and a label
 * for each of days, hours, minutes and seconds, the delimiters between them, and the title.
 */
class TimerViews(
    val root: View,
    val dayDelimiter: ImageView,
    val hourDelimiter: ImageView,
    val minuteDelimiter: ImageView,
    val days1: TextView,
    val days2: TextView,
    val daysLabel: TextView,
    val hours1: TextView,
    val hours2: TextView,
    val hoursLabel: TextView,
    val minutes1: TextView,
    val minutes2: TextView,
    val minutesLabel: TextView,
    val seconds1: TextView,
    val seconds2: TextView,
    val secondsLabel: TextView,
    val title: TextView
)
