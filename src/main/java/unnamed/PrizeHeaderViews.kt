package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of feature_monopoly_view_prize_header that PrizeHeaderView looks up once and then
 * fills (written from its caller).
 */
class PrizeHeaderViews(
    val root: View,
    val containerPartner: ConstraintLayout,
    val ivImage: ImageView,
    val ivPartner: ImageView,
    val tvDescription: TextView,
    val tvLegalInfo: TextView,
    val tvPartnerName: TextView,
    val tvTitle: TextView
)
