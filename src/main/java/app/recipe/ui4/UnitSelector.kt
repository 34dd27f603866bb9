/*
 * Crossfades between the values of a Compose Transition, and provides two small pieces of UI: an
 * outlined icon button with a label and a picker for the unit system. AnimatedSelectionList keeps
 * a list of the states still on screen and a map from each state to a composable that fades it by
 * reading an alpha from the transition. The list grows when a new target appears and shrinks back
 * to the target once the transition settles, and the map is cleared and rebuilt for the whole list
 * at each of those steps. CrossfadeSwitch makes the transition with updateTransition over a
 * nullable Boolean. UnitSystemSelector shows each RMUnitSystem with a radio button and reports
 * taps through onSelect, holding no selection of its own.
 */
package app.recipe.ui4

import androidx.collection.MutableScatterMap
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pellafen.data.network.model.RMUnitSystem
import app.theme.ColorPalette
import app.theme.LocalAppTypography
import com.pellafen.R

// Keeps every state that is still fading in or out on screen, each with its own animated content
@Composable
fun <T> AnimatedSelectionList(
    selection: Transition<T>,
    modifier: Modifier = Modifier,
    state: FiniteAnimationSpec<Float>,
    keySelector: (T) -> Any? = { it },
    getState: @Composable (T) -> Unit,
) {
    // A snapshot list, so adding, replacing or removing an entry recomposes the drawing Box below.
    // It starts with the state shown on first composition.
    val itemsState = remember { mutableStateListOf(selection.currentState) }
    // Not snapshot state itself; it changes only during composition and alongside itemsState, and
    // the map must hold a key for every list entry or that entry draws nothing.
    val visibilityState = remember { MutableScatterMap<T, @Composable () -> Unit>() }

    val currentId = selection.currentState
    val newId = selection.targetState
    // Once the transition has settled, drop every entry except the target
    if (currentId == newId && !(itemsState.size == 1 && itemsState[0] == newId)) {
        // removeAll matches by equality, not by key. Clearing the map then makes the next block
        // rebuild it. Example: items [false, true] settled on true become [true], and the map is
        // rebuilt as {true}.
        itemsState.removeAll { it != selection.targetState }
        visibilityState.clear()
    }

    // A new target is added, or replaces the entry with the same key, and all contents are rebuilt
    if (!visibilityState.contains(newId)) {
        // Example with the identity key: items [false] and target true add true, giving [false,
        // true]. If the target goes back to false before settling, false is already in the map, so
        // nothing is rebuilt and true fades out on top.
        if (itemsState.indexOfFirst { keySelector(it) == keySelector(newId) } == -1) {
            itemsState.add(newId)
        } else {
            // Replacing in place keeps the entry's position, so the drawing order does not change.
            val idx = itemsState.indexOfFirst { keySelector(it) == keySelector(newId) }
            itemsState[idx] = newId
        }
        // Each rebuilt lambda captures its own id, and its alpha animates toward 1 while the
        // transition's target equals that id and toward 0 otherwise. The same spec is used for
        // every change.
        visibilityState.clear()
        itemsState.forEach { id ->
            visibilityState[id] = {
                val alpha by selection.animateFloat(transitionSpec = { state }) { if (it == id) 1f else 0f }
                Box(Modifier.graphicsLayer { this.alpha = alpha }) { getState(id) }
            }
        }
    }

    Box(modifier = modifier) {
        // key(keySelector(id)) ties each composition, and its running animation, to its key when
        // entries are removed or replaced. Later entries draw on top of earlier ones.
        itemsState.forEach { id -> key(keySelector(id)) { visibilityState[id]?.invoke() } }
    }
}

@Composable
fun CrossfadeSwitch(
    targetValue: Boolean?,
    modifier: Modifier = Modifier,
    state: FiniteAnimationSpec<Float>,
    label: String = "Crossfade",
    getState: @Composable (Boolean?) -> Unit
) {
    // A null targetValue is a state of its own, so the crossfade has up to three states: null,
    // false and true.
    val selection = updateTransition(targetValue, label)
    // The default keySelector makes each Boolean? value its own key.
    AnimatedSelectionList(selection, modifier, state, getState = getState)
}

// Outlined icon button with the text shown underneath
@Composable
fun IconLabelButton(
    text: String,
    onClick: () -> Unit,
    icon: Int,
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The colours are container, content, disabled container and disabled content, so the icon
        // is Accent on a transparent background whether the button is enabled or not.
        OutlinedIconButton(
            onClick = onClick,
            modifier = Modifier.padding(horizontal = 4.dp).size(48.dp),
            colors = IconButtonColors(Color.Transparent, ColorPalette.Accent, Color.Transparent, ColorPalette.Accent),
            border = BorderStroke(1.dp, ColorPalette.borderColor),
        ) {
            // The label text doubles as the content description, so screen readers announce the
            // same words that are shown.
            Icon(painter = painterResource(icon), contentDescription = text)
        }
        Spacer(Modifier.height(4.dp))
        Text(
            text = text,
            color = ColorPalette.primaryText,
            style = LocalAppTypography.current.label,
        )
    }
}

// Lists every unit system with a radio button; tapping a row or its button calls onSelect.
@Composable
fun UnitSystemSelector(
    selectedOption: RMUnitSystem,
    onSelect: (RMUnitSystem) -> Unit,
) {
    // navigationBarsPadding keeps the last row clear of the system navigation bar, with a further
    // 48dp below.
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(bottom = 48.dp)) {
        Text(
            text = stringResource(R.string.recipe_unit_system_header),
            modifier = Modifier.padding(start = 16.dp),
            color = ColorPalette.primaryText,
            fontSize = 22.sp,
            lineHeight = 28.sp,
            style = MaterialTheme.typography.bodyLarge,
        )

        Spacer(Modifier.height(16.dp))

        // The when has no else branch, so adding a value to RMUnitSystem will not compile until
        // that value has a label here.
        RMUnitSystem.entries.forEach { option ->
            val labelRes = when (option) {
                RMUnitSystem.ORIGINAL -> R.string.recipe_unit_system_original
                RMUnitSystem.METRIC -> R.string.recipe_unit_system_metric
                RMUnitSystem.IMPERIAL -> R.string.recipe_unit_system_imperial
            }
            val labelText = stringResource(labelRes)

            Column(modifier = Modifier.padding(horizontal = 12.dp)) {
                Spacer(Modifier.height(6.dp))

                // The whole row and its radio button both call onSelect. The shown selection
                // changes only when the caller passes a new selectedOption back in.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(bounded = true),
                            onClick = { onSelect(option) },
                        )
                        .padding(vertical = 0.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = labelText,
                        modifier = Modifier.weight(1f).padding(start = 6.dp),
                        color = ColorPalette.primaryText,
                        fontSize = 16.sp,
                        letterSpacing = 0.25.sp,
                        lineHeight = 20.sp,
                        style = MaterialTheme.typography.bodyLarge,
                    )

                    // selectable radio button for the option
                    val selected = (selectedOption == option)
                    // The colours are selected, unselected, disabled selected and disabled
                    // unselected, in that order.
                    RadioButton(
                        selected = selected,
                        onClick = { onSelect(option) },
                        colors = RadioButtonColors(ColorPalette.Accent, ColorPalette.checkboxUnchecked, ColorPalette.disabledPrimary, ColorPalette.SeparatorColor),
                    )
                }

                Spacer(Modifier.height(6.dp))
                // A divider is drawn under every option, including the last one.
                HorizontalDivider(thickness = 1.dp, color = ColorPalette.SeparatorColor)
            }
        }
    }
}
