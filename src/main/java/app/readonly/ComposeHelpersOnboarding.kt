// The onboarding screen bodies of the ComposeHelpers helper file, kept apart so the home screen
// builds without the onboarding view model.
@file:JvmMultifileClass
@file:JvmName("ComposeHelpersKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import A.K0_2
import A.M_2
import A.O_2
import A6.T_2
import I.A0_2
import I6.I_2
import M.L_2
import Q0.o0
import R7.p0_2
import app.ui3.C4_2
import app.ui3.d3_2
import app.ui3.u2_2
import androidx.compose.ui.text.TextStyle
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.g0_2
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMMealPlanItem
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.base_screen.RMBaseScreenViewModel
import com.pellafen.screens.cookbook.components.recipe.RecipeListViewModel
import com.pellafen.screens.meal_plan.RMMealPlanViewModel
import com.pellafen.screens.onboarding.RMOnboardingViewModel
import d8.V_2
import f0.J0_2
import androidx.compose.runtime.MutableState<Any?>
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.groceries.P_2
import app.onboarding.Q_2
import app.onboarding.Y_2

fun ShowPermissionButton(onRequestResult: (Credential) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1749759440)
    // Each parameter takes three bits in dirty. The higher value (4, 32, …) means changed and the
    // lower one (2, 16, …) means unchanged.
    val dirty = (if (c.changed(2131951723)) 4 else 2) or changed or (if (c.changedInstance(onRequestResult)) 32 else 16)
    // Equals 18 only when no slot reports changed and bit 0 is clear. The previous output is then
    // reused if the composer allows skipping.
    if ((dirty and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val context = c.consume(LocalContext) as Context
        // Remember pattern: the slot value is reused unless it still holds the empty marker, in
        // which case it is created and stored. Here the scope has no keys, so it is created once
        // per call site.
        val coroutineScope = c.compose { rememberCoroutineScope() }
        val empty = androidx.compose.runtime.Composer.Empty
        val transparent = y0.n.d
        val accent = ColorPalette.accent
        val colors = app.ui3.F_2(transparent, ColorPalette.textPrimary, transparent, accent)
        val buttonModifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
        val border = BorderStroke(1.dp, Color(accent.toULong()))
        val shape = androidx.compose.foundation.shape.RoundedCornerShape(24.dp)
        val contentPadding = PaddingValues(vertical = 22f.dp)
        c.startReplaceGroup(944156694)
        // `(dirty and 0x70) == 32` means onRequestResult changed. The click lambda is rebuilt for
        // that, or for a new scope or context.
        val onClickChanged = c.changedInstance(coroutineScope) or c.changedInstance(context) or ((dirty and 0x70) == 32)
        var rememberedOnClick = c.rememberedValue()
        if (onClickChanged || rememberedOnClick == empty) {
            rememberedOnClick = { coroutineScope.launch { requestGoogleCredential(context, onRequestResult) } }
            c.updateRememberedValue(rememberedOnClick)
        }
        val onClick = rememberedOnClick as Function0<Unit>
        c.endReplaceGroup()
        c.compose {
            Button(onClick, buttonModifier, shape = shape, colors = colors, border = border, contentPadding = contentPadding) {
                Text(stringResource(2131951723), fontWeight = FontWeight.Medium)
            }
        }
    }
    // When invalidated, this function is re-invoked with the caller's original changed flags, not
    // the computed dirty value.
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c2, _ -> ShowPermissionButton(onRequestResult, c2, restartFlags(changed or 1)) }
    }
}

fun OnboardingContent(
    model: RMOnboardingViewModel,
    restartApp: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(386131613)
    if ((((if (c.changedInstance(model)) 4 else 2) or changed or (if (c.changed(restartApp)) 32 else 16)) and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val unit = Unit
        c.startReplaceGroup(1013491285)
        val modelChanged = c.changedInstance(model)
        var rememberedEffect = c.rememberedValue()
        if (modelChanged || rememberedEffect == androidx.compose.runtime.Composer.Empty) {
            rememberedEffect = Q_2(model, null)
            c.updateRememberedValue(rememberedEffect)
        }
        val launchedEffect = rememberedEffect as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        f0.b_2.f(launchedEffect, c, unit)
        val pageIndicator = v6.i_2.f
        Y0.b_2.P(
            r7.g_2.X(c.compose { stringResource(2131953813) }), w6.i_2.a,
            androidx.compose.runtime.internal.composableLambdaInstance(-744378709, true, B6.l_2(restartApp, 8)),
            androidx.compose.runtime.internal.composableLambdaInstance(-165612564, true, w6.M_2(model, 1)),
            0.0f, c, 3504, 16,
        )
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = D6.t(model, restartApp, changed, 2)
    }
}

fun ActionButton(
    isEnabled: Boolean,
    onClick: Function0<Unit>,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(112843403)
    val dirty = (if (c.changed(isEnabled)) 4 else 2) or changed or (if (c.changedInstance(onClick)) 32 else 16)
    if ((dirty and 0x93) == 146 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val borderColor = z.N_2.a(if (isEnabled) Q6.a_2.d else Q6.a_2.h, null, c, 14)
        val sizedModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.animation.c_2.a(androidx.compose.ui.Modifier.fillMaxWidth(1.0f)),
            58f,
        )
        val background = y0.n.d
        val cornerRadius = 24f
        val borderedModifier = androidx.constraintlayout.widget.j_2.v(
            cornerRadius,
            Q2.u_2.l(
                sizedModifier.background(androidx.compose.ui.graphics.Color(background.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)), 1f,
                (borderColor.value as androidx.compose.ui.graphics.Color).a, androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp),
            ),
            c, -487529508,
        )
        // The click wrapper is rebuilt only when onClick's slot reports changed. Otherwise the
        // remembered wrapper keeps the first lambda's identity.
        val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var rememberedClick = c.rememberedValue()
        if (onClickChanged != 0 || rememberedClick == androidx.compose.runtime.Composer.Empty) {
            rememberedClick = a6.d_2(25, onClick)
            c.updateRememberedValue(rememberedClick)
        }
        val clickHandler = rememberedClick as Function0<Unit>
        c.endReplaceGroup()
        val clickableModifier = androidx.compose.foundation.a_2.e(borderedModifier, null, clickHandler, 7)
        val spacing = 16f
        val paddedModifier = clickableModifier.padding(horizontal = spacing.dp, vertical = 12f.dp)
        val measurePolicy = UiNodes.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), Alignment.CenterVertically, c, 54)
        val hash = c.compositeKeyHashCode.hashCode()
        val locals = c.currentCompositionLocalMap
        val materialized = c.materialize(paddedModifier)
        val constructor = UiNodes.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        UiNodes.set(UiNodes.SetMeasurePolicy, c, measurePolicy)
        UiNodes.set(UiNodes.SetResolvedCompositionLocals, c, locals)
        val setHash = UiNodes.SetCompositeKeyHash
        if (c.inserting || c.rememberedValue() != hash) {
            UiNodes.setCompositeKeyHash(hash, c, hash, setHash)
        }
        UiNodes.set(UiNodes.SetModifier, c, materialized)
        // Content is invoked with the fixed flag value 6.
        content.invoke(c, 6)
        c.endNode()
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = u6.d_2(isEnabled, onClick, content, changed, 0)
    }
}

fun OnboardingPrompt(
    model: RMOnboardingViewModel,
    openScreen: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(118095758)
    if ((((if (c.changedInstance(model)) 4 else 2) or changed or (if (c.changedInstance(openScreen)) 32 else 16)) and 0x13) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val context = c.consume(LocalContext) as Context
        val compositionResult = Y2.g_2.Z(h3.l_2(2131886085), c)
        val progress = Y0.b_2.Y(compositionResult.value as d3.a_2?, c)
        c.startReplaceGroup(918677974)
        var rememberedLoading = c.rememberedValue()
        if (rememberedLoading == androidx.compose.runtime.Composer.Empty) {
            rememberedLoading = androidx.compose.runtime.mutableStateOf(false)
            c.updateRememberedValue(rememberedLoading)
        }
        val showLoading = rememberedLoading as androidx.compose.runtime.MutableState<Any?>
        c.endReplaceGroup()
        val pageIndicator = v6.o_2.f
        Y0.b_2.P(
            r7.g_2.X(c.compose { stringResource(2131953824) }), w6.r_2.a,
            androidx.compose.runtime.internal.composableLambdaInstance(-1012414564, true, Y_2(compositionResult, progress, 0)),
            androidx.compose.runtime.internal.composableLambdaInstance(-433648419, true, B6.z_2(model, openScreen, showLoading, 15)),
            0.0f, c, 3504, 16,
        )
        // showLoading starts false and is handed to the pager content, which can turn the
        // indicator on.
        if (showLoading.value as Boolean) {
            K7.n.e(null, Q6.a_2.d, c, 48, 1)
        }
    }
    val restartScope = c.endRestartGroup()
    if (restartScope != null) {
        restartScope.d = C6.a_2(model, changed, 25, openScreen)
    }
}
