/*
 * Draws one row with the automatic-location label on the left. Only while isChecked is true, it
 * adds an accent-tinted check-mark icon on the right. The text has weight 1f, so it fills whatever
 * width the icon leaves, and the whole row when the icon is absent. The caller's modifier goes on
 * the Row, not on the text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.apegroup.mcdonaldsrussia.R

@Composable
fun CityLocationItem(
    modifier: Modifier,
    isChecked: Boolean
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.feature_city_change_location_auto),
            modifier = Modifier.weight(1f),
            style = TastyGothicTextStyles.bodyLarge
        )
        if (isChecked) {
            Icon(
                painter = painterResource(R.drawable.feature_city_ic_check_mark),
                contentDescription = null,
                tint = colorResource(id = R.color.bg_accent)
            )
        }
    }
}
