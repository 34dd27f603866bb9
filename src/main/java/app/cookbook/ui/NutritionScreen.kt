/*
 * Renders the nutrition section of a recipe screen, choosing what to draw from the latest
 * NetworkResponse in a LiveData. NutritionContent observes that LiveData. While it is Loading, it
 * shows a disabled outlined button holding the looping animation from LottieHeaderContent. On
 * Success it passes the data to NutritionDetails, adding SubscribeBanner when the user's
 * hasSubscriptionActive() is false. In every other state, subscribers get a button that calls
 * calculateNutrition with the ingredients and title, and the view changes again only when the
 * LiveData emits a new response. Non-subscribers instead see the banner, a teaser text and a
 * placeholder image.
 */
package app.cookbook.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.compose.ui.draw.blur
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMPostNutrition
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import com.pellafen.R
import com.pellafen.domain.model.RMSubscriptionStatus
import com.pellafen.domain.model.RMUser
import app.theme.ColorPalette

@Composable
fun SubscribeBanner(onSubscribe: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onSubscribe() }
    ) {
        // The pale background and the padding sit on the inner Row, so the 16 dp padding falls
        // inside the coloured area rather than around it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFF9E9), shape = RoundedCornerShape(8.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.crown),
                contentDescription = "Crown",
                tint = Color(0xFFFFC531),
            )
            Text(
                text = buildAnnotatedString {
                    // The localized template is passed through convertPositionalPlaceholders
                    // before String.format inserts the upgrade phrase into it.
                    val template = stringResource(R.string.locked_msg)
                        .convertPositionalPlaceholders()
                    val textToFind = stringResource(R.string.upgrade_to_pro)
                    val text = String.format(template, textToFind)
                    // Highlight the inserted phrase inside the message
                    val startIndex = text.indexOf(textToFind)
                    // indexOf finds only the first occurrence, and a phrase missing from the
                    // formatted text (startIndex -1) leaves the whole message unstyled. Example:
                    // text "Go X now" with phrase "X" gives startIndex 3, so "Go " is appended
                    // plain, "X" is styled, and substring(4) appends " now".
                    if (startIndex >= 0) {
                        val fixedPart = text.substring(0, startIndex)
                        append(fixedPart)
                        withStyle(
                            style = SpanStyle(
                                color = ColorPalette.primary,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append(textToFind)
                        }
                        val plainText = text.substring(startIndex + textToFind.length)
                        append(plainText)
                    } else {
                        append(text)
                    }
                },
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun NutritionContent(
    rmIngredients: List<String>,
    title: String,
    user: State<RMUser>,
    nutritionResult: LiveData<NetworkResponse<RMPostNutrition>>,
    calculateNutrition: (ingredients: List<String>, title: String) -> Unit,
    showNutritionContent: Boolean? = true,
    onSubscribe: () -> Unit,
) {
    // observeAsState holds null until the LiveData emits, and null falls into the else branch
    // below, so the first thing shown is the calculate button or the teaser.
    val nutritionState = nutritionResult.observeAsState()
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading)
    )
    // IterateForever makes the progress loop for as long as this composable stays in the
    // composition. The composition and its progress are set up on every path, not only while
    // Loading.
    val progressAnimation = animateLottieCompositionAsState(lottieComposition.value, iterations = LottieConstants.IterateForever)
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        when (nutritionState.value) {
            is NetworkResponse.Loading -> {
                Column(
                    modifier = Modifier
                        .padding(vertical = 24.dp, horizontal = 16.dp)
                ) {
                    // The button is disabled and its onClick does nothing, so taps are ignored
                    // while loading. disabledContentColor matches contentColor, so the disabled
                    // state does not change the colour of the animation's container content.
                    Button(
                        onClick = {},
                        modifier = Modifier
                            .height(48.dp)
                            .fillMaxWidth(),
                        enabled = false,
                        colors = ButtonColors(
                            contentColor = ColorPalette.primary,
                            containerColor = Color.Transparent,
                            disabledContentColor = ColorPalette.primary,
                            disabledContainerColor = Color.Transparent
                        ),
                        border = BorderStroke(1.dp, ColorPalette.nutritionText),
                        contentPadding = PaddingValues(horizontal = 16.dp)
                    ) {
                        LottieHeaderContent(lottieComposition, progressAnimation)
                    }
                }
            }

            is NetworkResponse.Success -> {
                // The value is read again and cast because State.value, a property of an
                // interface, cannot be smart-cast after the when check.
                val nutrition = (nutritionState.value as NetworkResponse.Success).data
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                ) {
                    // Two different checks drive the upsell here: the banner depends on
                    // hasSubscriptionActive(), while the blur depends on the subscription status
                    // being exactly ACTIVE. A null details or subscription counts as not ACTIVE
                    // and therefore blurs.
                    if (!user.value.hasSubscriptionActive()) {
                        SubscribeBanner(onSubscribe = {
                            onSubscribe()
                        })
                    }
                    // A null showNutritionContent is treated as true, so the details are drawn
                    // unless false is passed explicitly.
                    NutritionDetails(
                        data = nutrition,
                        showBlur = user.value.details?.subscription?.status != RMSubscriptionStatus.ACTIVE,
                        showNutritionContent = showNutritionContent ?: true
                    )
                }
            }

            else -> {
                // This branch covers "no value yet", a failed calculation and any other response
                // type. A calculation is only requested when a subscriber taps the button.
                if (user.value.hasSubscriptionActive()) {
                    Column(
                        modifier = Modifier
                            .padding(vertical = 24.dp, horizontal = 16.dp)
                    ) {
                        // Each tap calls calculateNutrition with the ingredients and title given
                        // to this composable. The result is shown only through a later Loading or
                        // Success emission on the observed LiveData.
                        Button(
                            onClick = {
                                calculateNutrition(rmIngredients, title)
                            },
                            modifier = Modifier
                                .height(48.dp)
                                .fillMaxWidth(),
                            colors = ButtonColors(
                                contentColor = ColorPalette.primary,
                                containerColor = Color.Transparent,
                                disabledContentColor = ColorPalette.icedWhite,
                                disabledContainerColor = Color.Transparent
                            ),
                            border = BorderStroke(1.dp, ColorPalette.nutritionText),
                            contentPadding = PaddingValues(horizontal = 16.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.calculate_nutrition),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                                color = ColorPalette.nutritionText,
                            )
                        }
                    }
                } else {
                    // Non-subscribers get no calculation button. They see the banner, a heading
                    // with a description, and a static image in place of real values.
                    Column(
                        modifier = Modifier
                    ) {
                        // Subscribe Banner
                        if (!user.value.hasSubscriptionActive()) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                            ) {
                                SubscribeBanner(onSubscribe = {
                                    onSubscribe()
                                })
                            }
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.nutrition_tempt_heading),
                                style = MaterialTheme.typography.titleLarge.copy(
                                    fontWeight = FontWeight.ExtraBold
                                ),
                                color = ColorPalette.black
                            )
                            Text(
                                text = stringResource(R.string.nutrition_tempt_description),
                                style = MaterialTheme.typography.bodyMedium,
                                color = Color(ColorPalette.textColor.toULong()),
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The image is a fixed drawable and does not depend on the recipe or any
                        // nutrition data.
                        Image(
                            painter = painterResource(id = R.drawable.nutrition_blur),
                            contentDescription = "Nutrition Blur",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp)
                        )
                    }
                }
            }
        }
    }

}

/**
 * The nutrition facts per serving: calories, carbs, fat and protein. For a user without a
 * subscription the values are blurred ([showBlur]); [showNutritionContent] false hides the rows.
 */
@Composable
fun NutritionDetails(data: RMPostNutrition, showBlur: Boolean, showNutritionContent: Boolean) {
    // Returning before any layout means nothing is emitted when the content is hidden, including
    // the vertical padding.
    if (!showNutritionContent) return
    // Each row pairs a label string, its numeric value and a unit string, in a fixed order.
    // Calories use the kcal unit and the other three use grams.
    val rows = listOf(
        Triple(R.string.nutrition_calories, data.calories, R.string.nutrition_kcal_unit),
        Triple(R.string.nutrition_carbs, data.carbohydrates, R.string.nutrition_gram_unit),
        Triple(R.string.nutrition_fat, data.fats, R.string.nutrition_gram_unit),
        Triple(R.string.nutrition_protein, data.protein, R.string.nutrition_gram_unit),
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp)
            .then(if (showBlur) Modifier.blur(8.dp) else Modifier),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        for ((label, value, unit) in rows) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(label), style = MaterialTheme.typography.bodyLarge, color = ColorPalette.primaryText)
                // Math.round rounds to the nearest whole number with halves going up, so 212.5 is
                // shown as "213" followed by a space and the unit text.
                Text(
                    Math.round(value).toString() + " " + stringResource(unit),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = FontWeight.SemiBold,
                    color = ColorPalette.primaryText,
                )
            }
        }
    }
}

/** The loading animation shown in the calculate button while the nutrition is worked out. */
@Composable
fun LottieHeaderContent(composition: LottieCompositionResult, progress: LottieAnimationState) {
    // The progress lambda reads the animation state when the animation needs it, so the 32 dp tall
    // animation keeps advancing frame by frame without recomposing this function.
    LottieAnimation(composition = composition.value, progress = { progress.value }, modifier = Modifier.height(32.dp))
}
