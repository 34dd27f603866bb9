/*
 * Supplies composable content as a Function2<Composer, Int, Unit>, where the constructor's kind
 * picks one of several UI pieces that all read the two shared MutableState holders. Kinds 0 and 1
 * show accent-coloured localized text chosen by mode while visible is true, and otherwise emit a
 * layout node holding an add icon and a label. Kind 2 drives TextFields.TimeInputField with string
 * states, and kind 3 nests a kind-2 instance inside ContentWrapper.wrap. Kind 4 shows an
 * error-tinted icon, kind 5 feeds a flag and two transitions to an animation call, and the rest
 * hand an RMUnitSystem and a remembered StateUpdateLambda to UnitSelector.
 */
package app.ui.callbacks

import I.A0_2
import I.C0_2
import app.ui3.C4_2
import app.ui3.Y0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.groceries.SwitchedLambda
import app.posteditor.ItemTextType
import app.posteditor.StateContent
import app.posteditor.StateSetter
import app.theme.AppColors
import app.ui.helpers.UiHelpers
import app.recipe.ui4.UnitSelectorKt
import app.wrapper.ContentWrapper
import com.pellafen.core.ui.common.v2.TextFields
import com.pellafen.data.network.model.RMUnitSystem

/**
 * What the holders contain depends on kind: in kinds 0 and 1 visible is a Boolean and mode is
 * compared with ItemTextType.TEXT; in kind 2 both are Strings; in kind 4 both are Booleans; in
 * kind 5 mode is a Boolean; from kind 6 on mode is an RMUnitSystem. Any other type, or null where
 * a Boolean, String or RMUnitSystem is cast, makes the cast throw.
 */
class LoginFormContent(val mode: MutableState<Any?>, val visible: MutableState<Any?>, val kind: Int) :
    Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, group: Int) {
        // Any kind outside 0 to 7, including negatives, takes the final branch, which matches kind
        // 7 except for its group key and StateUpdateLambda tag.
        when (kind) {
            0 -> {
                // Standard Compose skip check: when group's low two bits are 2 and
                // composer.skipping is true, the branch jumps to the group end and emits nothing.
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This group is closed in both arms below: after the inner text group when
                    // visible is true, or at once before the node is emitted, so the node lies
                    // outside it.
                    composer.startReplaceableGroup(-1199195784)
                    if (visible.value as Boolean) {
                        // The two text groups carry different keys, so when mode switches between
                        // TEXT and any other value the slot is replaced rather than reused.
                        if (mode.value == ItemTextType.TEXT) {
                            composer.startReplaceableGroup(1479716435)
                            val text: String = UiHelpers.getLocalizedString(composer, 2131951947)
                            val fontSize: Long = Y2.h_2.U(14)
                            C4_2.b(text, null, AppColors.accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24960, 0, 262122)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(1480009974)
                            val text: String = UiHelpers.getLocalizedString(composer, 2131951931)
                            val fontSize: Long = Y2.h_2.U(14)
                            C4_2.b(text, null, AppColors.accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24960, 0, 262122)
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.endReplaceableGroup()
                        // The node is built by hand from the measure policy returned by A0_2.a,
                        // the composite key hash, the current composition locals and the
                        // materialized modifier, each written into the node below.
                        val alignment: r0.i_2 = r0.c_2.w
                        val modifier = Modifier
                        val measurePolicy: C0_2 = A0_2.a(I.l_2.a, alignment, composer, 48)
                        val currentCompositeKeyHash: Int = composer.compoundKeyHash
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized: r0.r_2 = r0.a_2.d(composer, modifier)
                        val factory: P0.i_2 = P0.j_2.b
                        // startReusableNode is matched by the endNode after the label; a new node
                        // is created only while inserting, otherwise the existing one is reused.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        f0.b_2.y(P0.j_2.f, composer, measurePolicy)
                        f0.b_2.y(P0.j_2.e, composer, currentCompositionLocalMap)
                        val setCompositeKeyHash: P0.h_2 = P0.j_2.g
                        // The key hash is written only for a new node or when the remembered value
                        // differs from the current compound key hash.
                        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                            f1.o_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                        }
                        f0.b_2.y(P0.j_2.d, composer, materialized)
                        val addIcon: D0.g_2 = UiHelpers.addIcon()
                        val tint: Long = AppColors.accent
                        Y0_2.b(addIcon, "Add", null, tint, composer, 3120, 4)
                        I.d_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6f))
                        C4_2.b(UiHelpers.getLocalizedString(composer, 2131951948), null, tint, Y2.h_2.U(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262122)
                        composer.endNode()
                    }
                }
                return
            }
            1 -> {
                // Same structure as kind 0; only the group keys and the TEXT and icon-label string
                // resources differ, while the non-TEXT resource is the one kind 0 uses.
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1364341121)
                    if (visible.value as Boolean) {
                        if (mode.value == ItemTextType.TEXT) {
                            composer.startReplaceableGroup(655178284)
                            val text: String = UiHelpers.getLocalizedString(composer, 2131951952)
                            val fontSize: Long = Y2.h_2.U(14)
                            C4_2.b(text, null, AppColors.accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24960, 0, 262122)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(655473745)
                            val text: String = UiHelpers.getLocalizedString(composer, 2131951931)
                            val fontSize: Long = Y2.h_2.U(14)
                            C4_2.b(text, null, AppColors.accent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24960, 0, 262122)
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.endReplaceableGroup()
                        val alignment: r0.i_2 = r0.c_2.w
                        val modifier = Modifier
                        val measurePolicy: C0_2 = A0_2.a(I.l_2.a, alignment, composer, 48)
                        val currentCompositeKeyHash: Int = composer.compoundKeyHash
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized: r0.r_2 = r0.a_2.d(composer, modifier)
                        val factory: P0.i_2 = P0.j_2.b
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        f0.b_2.y(P0.j_2.f, composer, measurePolicy)
                        f0.b_2.y(P0.j_2.e, composer, currentCompositionLocalMap)
                        val setCompositeKeyHash: P0.h_2 = P0.j_2.g
                        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                            f1.o_2.o(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                        }
                        f0.b_2.y(P0.j_2.d, composer, materialized)
                        val addIcon: D0.g_2 = UiHelpers.addIcon()
                        val tint: Long = AppColors.accent
                        Y0_2.b(addIcon, "Add", null, tint, composer, 3120, 4)
                        I.d_2.d(composer, androidx.compose.foundation.layout.c_2.o(modifier, 6f))
                        C4_2.b(UiHelpers.getLocalizedString(composer, 2131951951), null, tint, Y2.h_2.U(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 24960, 0, 262122)
                        composer.endNode()
                    }
                }
                return
            }
            2 -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Both holders are read as Strings here, and because .value is read during
                    // composition, a later write to either state recomposes this branch.
                    val value: String = mode.value as String
                    val value1: String = visible.value as String
                    composer.startReplaceableGroup(499954491)
                    // Each setter sits in its own group and is built only when its slot is
                    // Composer.Empty, so every recomposition hands TimeInputField the same
                    // StateSetter instance, bound to the holders it first saw: tag 2 writes to
                    // mode and tag 3 to visible.
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = StateSetter(mode, 2)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onValueChange = rememberedValue as Function1<String, Unit>
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(499956317)
                    var rememberedValue1: Any? = composer.rememberedValue()
                    if (rememberedValue1 == Composer.Empty) {
                        rememberedValue1 = StateSetter(visible, 3)
                        composer.updateRememberedValue(rememberedValue1)
                    }
                    val onValueChange1 = rememberedValue1 as Function1<String, Unit>
                    composer.endReplaceableGroup()
                    TextFields.TimeInputField(value, value1, onValueChange, onValueChange1, null, null, composer, 3456)
                }
                return
            }
            3 -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A kind-2 instance over the same two holders is wrapped by n0.i_2.d under a
                    // fixed key and passed to ContentWrapper.wrap, so kinds 2 and 3 edit the same
                    // state.
                    val content = n0.i_2.d(1930674610, LoginFormContent(mode, visible, 2), composer)
                    ContentWrapper.wrap(content, composer, 6)
                }
                return
            }
            4 -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (!(mode.value as Boolean) || (visible.value as Boolean)) {
                    Y0_2.b(Y.a_2.h0(), "Incorrect password", null, AppColors.error, composer, 3120, 4)
                }
                return
            }
            5 -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // mode gives the visibility flag, while visible is only forwarded to
                    // StateContent with tag 20 to build the content.
                    val isVisible: Boolean = mode.value as Boolean
                    composer.startReplaceableGroup(1122674269)
                    // Enter and exit each remember their own SwitchedLambda(1) in separate groups,
                    // so two distinct offset functions survive recomposition before going to
                    // z.E_2.g and z.E_2.i.
                    var rememberedValue2: Any? = composer.rememberedValue()
                    if (rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = SwitchedLambda(1)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val enterOffset = rememberedValue2 as Function1<Int, Int>
                    composer.endReplaceableGroup()
                    val enterTransition: z.I_2 = z.E_2.g(enterOffset)
                    composer.startReplaceableGroup(1122676477)
                    var rememberedValue3: Any? = composer.rememberedValue()
                    if (rememberedValue3 == Composer.Empty) {
                        rememberedValue3 = SwitchedLambda(1)
                        composer.updateRememberedValue(rememberedValue3)
                    }
                    val exitOffset = rememberedValue3 as Function1<Int, Int>
                    composer.endReplaceableGroup()
                    androidx.compose.animation.b_2.c(isVisible, null, enterTransition, z.E_2.i(exitOffset), null,
                        n0.i_2.d(-1435451315, StateContent(visible, 20), composer), composer, 200064, 18)
                }
                return
            }
            6 -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settings: RMUnitSystem = mode.value as RMUnitSystem
                    composer.startReplaceableGroup(1250579777)
                    // Kind 6 builds its callback only once, while kind 7 and the final branch
                    // rebuild theirs whenever composer.changed(mode) reports a different holder;
                    // kind 6 also passes 48 rather than 0 to UnitSelector.
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (rememberedValue == Composer.Empty) {
                        rememberedValue = StateUpdateLambda(mode, visible, 13)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onSelect = rememberedValue as Function1<RMUnitSystem, Unit>
                    composer.endReplaceableGroup()
                    UnitSelectorKt.UnitSelector(settings, onSelect, composer, 48)
                }
                return
            }
            7 -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settings: RMUnitSystem = mode.value as RMUnitSystem
                    composer.startReplaceableGroup(43190567)
                    // changed is called before rememberedValue so that the slots are read in the
                    // same order on every composition.
                    val modeChanged: Boolean = composer.changed(mode)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (modeChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = StateUpdateLambda(mode, visible, 14)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onSelect = rememberedValue as Function1<RMUnitSystem, Unit>
                    composer.endReplaceableGroup()
                    UnitSelectorKt.UnitSelector(settings, onSelect, composer, 0)
                }
                return
            }
            else -> {
                if ((group and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val settings: RMUnitSystem = mode.value as RMUnitSystem
                    composer.startReplaceableGroup(25976867)
                    val modeChanged: Boolean = composer.changed(mode)
                    var rememberedValue: Any? = composer.rememberedValue()
                    if (modeChanged || rememberedValue == Composer.Empty) {
                        rememberedValue = StateUpdateLambda(mode, visible, 15)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onSelect = rememberedValue as Function1<RMUnitSystem, Unit>
                    composer.endReplaceableGroup()
                    UnitSelectorKt.UnitSelector(settings, onSelect, composer, 0)
                }
                return
            }
        }
    }
}
