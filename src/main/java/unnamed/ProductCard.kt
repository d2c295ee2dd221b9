/*
 * Composable card for a product. A top row holds an image, a title, optional secondary text and a
 * fixed-width change button. A subtitle appears below when it is not empty. Clicking the button
 * reports the card's productId to onChangeClick.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.apegroup.mcdonaldsrussia.R

@Composable
fun ProductCard(
    title: String,
    buttonText: String?,
    subtitle: String,
    productId: Int,
    imageUrl: String?,
    onChangeClick: (productId: Int) -> Unit
) {

    val context = LocalContext.current
    // The minimum height keeps the card at least offset_80 tall even when the subtitle is missing.
    Column(modifier = Modifier.fillMaxWidth().heightIn(min = dimensionResource(R.dimen.offset_80))) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Weight 1 gives this row all width left after the spacer and fixed-width button, so
            // long text narrows here instead of pushing the button out.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // imageUrl may be null; the request is still built and shown with the placeholder
                // painter. That painter is passed in both painter slots.
                val imageRequest = ImageRequestBuilder(context)
                imageRequest.data = imageUrl
                ImageRequestDefaults.configure(imageRequest)
                RemoteImage(
                    imageRequest.build(),
                    Modifier.size(
                        width = dimensionResource(R.dimen.offset_80),
                        height = dimensionResource(R.dimen.offset_60)
                    ),
                    painterResource(R.drawable.common_product_placeholder),
                    painterResource(R.drawable.common_product_placeholder),
                    null
                )

                Spacer(Modifier.width(dimensionResource(R.dimen.offset_6)))

                Column {

                    Text(text = title, style = primaryTextStyle())

                    // The secondary line and its spacer are emitted only for non-null buttonText;
                    // an empty string still takes a line.
                    buttonText?.let {
                        Spacer(Modifier.height(dimensionResource(R.dimen.offset_4)))
                        Text(text = buttonText, style = secondaryTextStyle())
                    }
                }
            }

            Spacer(Modifier.width(dimensionResource(R.dimen.offset_4)))

            // The lambda captures productId, so each card reports its own id.
            ProductActionButton(
                modifier = Modifier.width(dimensionResource(R.dimen.offset_104)).align(Alignment.CenterVertically),
                textRes = R.string.feature_favorite_product_button_change,
                onClick = { onChangeClick(productId) }
            )
        }

        // This spacer is always added, even when the subtitle below is skipped.
        Spacer(Modifier.height(dimensionResource(R.dimen.offset_8)))

        if (subtitle.isNotEmpty()) {

            Text(
                text = subtitle,
                style = captionTextStyle().copy(color = colorResource(R.color.text_secondary))
            )
        }
    }
}
