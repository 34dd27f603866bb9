// The onboarding screen bodies of the ComposeHelpers helper file, kept apart so the home screen
// builds without the onboarding view model.
@file:JvmMultifileClass
@file:JvmName("ComposeHelpers")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.readonly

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
import app.text.N_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.c0_2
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
import f0.b0_2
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

fun ShowPermissionButton(onRequestResult: C7.b_2, composer: f0.l_2, changed: Int) {
    val c = composer as f0.p_2
    c.Z(-1749759440)
    // Each parameter takes three bits in dirty. The higher value (4, 32, …) means changed and the
    // lower one (2, 16, …) means unchanged.
    val dirty = (if (c.e(2131951723)) 4 else 2) or changed or (if (c.i(onRequestResult)) 32 else 16)
    // Equals 18 only when no slot reports changed and bit 0 is clear. The previous output is then
    // reused if the composer allows skipping.
    if ((dirty and 0x13) == 18 && c.B()) {
        c.R()
    } else {
        val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
        // Remember pattern: the slot value is reused unless it still holds the empty marker, in
        // which case it is created and stored. Here the scope has no keys, so it is created once
        // per call site.
        var rememberedScope = c.L()
        val empty = f0.k_2.a
        if (rememberedScope == empty) {
            rememberedScope = f0.b_2.n(c)
            c.i0(rememberedScope)
        }
        val coroutineScope = rememberedScope as O7.C_2
        val transparent = y0.n.d
        val accent = Q6.a_2.h
        val colors = app.ui3.F_2(transparent, Q6.a_2.m, transparent, accent)
        val buttonModifier = androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f)
        val border = a.a_2.a(accent, 1)
        val shape = Q.e_2.a(24)
        val contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 22f, 1)
        c.X(944156694)
        // `(dirty and 0x70) == 32` means onRequestResult changed. The click lambda is rebuilt for
        // that, or for a new scope or context.
        val onClickChanged = c.i(coroutineScope) or c.i(context) or ((dirty and 0x70) == 32)
        var rememberedOnClick = c.L()
        if (onClickChanged || rememberedOnClick == empty) {
            rememberedOnClick = A6.D_2(coroutineScope, context, onRequestResult, 11)
            c.i0(rememberedOnClick)
        }
        val onClick = rememberedOnClick as Function0<Unit>
        c.p(false)
        a0.z_2.b(
            onClick, buttonModifier, false, shape, colors, null, border, contentPadding,
            n0.i_2.d(-1448516544, Y5.b_2(), c), c, 819486768, 292,
        )
    }
    // When invalidated, this function is re-invoked with the caller's original changed flags, not
    // the computed dirty value.
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = H6.f_2(onRequestResult, changed, 1)
    }
}

fun OnboardingContent(
    model: RMOnboardingViewModel,
    restartApp: Boolean,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(386131613)
    if ((((if (c.i(model)) 4 else 2) or changed or (if (c.h(restartApp)) 32 else 16)) and 0x13) == 18 && c.B()) {
        c.R()
    } else {
        val unit = n7.C_2.a
        c.X(1013491285)
        val modelChanged = c.i(model)
        var rememberedEffect = c.L()
        if (modelChanged || rememberedEffect == f0.k_2.a) {
            rememberedEffect = Q_2(model, null)
            c.i0(rememberedEffect)
        }
        val launchedEffect = rememberedEffect as C7.d_2
        c.p(false)
        f0.b_2.f(launchedEffect, c, unit)
        val pageIndicator = v6.i_2.f
        Y0.b_2.P(
            r7.g_2.X(K7.n.F(c, 2131953813)), w6.i_2.a,
            n0.i_2.d(-744378709, B6.l_2(restartApp, 8), c),
            n0.i_2.d(-165612564, w6.M_2(model, 1), c),
            0.0f, c, 3504, 16,
        )
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = D6.t(model, restartApp, changed, 2)
    }
}

fun ActionButton(
    isEnabled: Boolean,
    onClick: Function0<Unit>,
    content: n0.c_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(112843403)
    val dirty = (if (c.h(isEnabled)) 4 else 2) or changed or (if (c.i(onClick)) 32 else 16)
    if ((dirty and 0x93) == 146 && c.B()) {
        c.R()
    } else {
        val borderColor = z.N_2.a(if (isEnabled) Q6.a_2.d else Q6.a_2.h, null, c, 14)
        val sizedModifier = androidx.compose.foundation.layout.c_2.e(
            androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.c_2.c(r0.o_2.a, 1.0f)),
            58f,
        )
        val background = y0.n.d
        val cornerRadius = 24f
        val borderedModifier = androidx.constraintlayout.widget.j_2.v(
            cornerRadius,
            Q2.u_2.l(
                androidx.compose.foundation.a_2.b(sizedModifier, background, Q.e_2.a(cornerRadius)), 1f,
                (borderColor.value as y0.n).a, Q.e_2.a(cornerRadius),
            ),
            c, -487529508,
        )
        // The click wrapper is rebuilt only when onClick's slot reports changed. Otherwise the
        // remembered wrapper keeps the first lambda's identity.
        val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
        var rememberedClick = c.L()
        if (onClickChanged != 0 || rememberedClick == f0.k_2.a) {
            rememberedClick = a6.d_2(25, onClick)
            c.i0(rememberedClick)
        }
        val clickHandler = rememberedClick as Function0<Unit>
        c.p(false)
        val clickableModifier = androidx.compose.foundation.a_2.e(borderedModifier, null, clickHandler, 7)
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.b_2.k(clickableModifier, spacing, 12f)
        val measurePolicy = A0_2.a(I.l_2.h(spacing), r0.c_2.w, c, 54)
        val hash = c.P
        val locals = c.m()
        val materialized = r0.a_2.d(c, paddedModifier)
        val constructor = P0.j_2.b
        c.b0()
        if (c.O) {
            c.l(constructor)
        } else {
            c.l0()
        }
        f0.b_2.y(P0.j_2.f, c, measurePolicy)
        f0.b_2.y(P0.j_2.e, c, locals)
        val setHash = P0.j_2.g
        if (c.O || c.L() != hash) {
            f1.o_2.o(hash, c, hash, setHash)
        }
        f0.b_2.y(P0.j_2.d, c, materialized)
        // Content is invoked with the fixed flag value 6.
        content.invoke(c, 6)
        c.p(true)
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = u6.d_2(isEnabled, onClick, content, changed, 0)
    }
}

fun OnboardingPrompt(
    model: RMOnboardingViewModel,
    openScreen: C7.b_2,
    composer: f0.l_2,
    changed: Int,
) {
    val c = composer as f0.p_2
    c.Z(118095758)
    if ((((if (c.i(model)) 4 else 2) or changed or (if (c.i(openScreen)) 32 else 16)) and 0x13) == 18 && c.B()) {
        c.R()
    } else {
        val context = c.k(AndroidCompositionLocals_androidKt.b) as Context
        val compositionResult = Y2.g_2.Z(h3.l_2(2131886085), c)
        val progress = Y0.b_2.Y(compositionResult.value as d3.a_2?, c)
        c.X(918677974)
        var rememberedLoading = c.L()
        if (rememberedLoading == f0.k_2.a) {
            rememberedLoading = f0.b_2.u(false)
            c.i0(rememberedLoading)
        }
        val showLoading = rememberedLoading as b0_2
        c.p(false)
        val pageIndicator = v6.o_2.f
        Y0.b_2.P(
            r7.g_2.X(K7.n.F(c, 2131953824)), w6.r_2.a,
            n0.i_2.d(-1012414564, Y_2(compositionResult, progress, 0), c),
            n0.i_2.d(-433648419, B6.z_2(model, openScreen, showLoading, 15), c),
            0.0f, c, 3504, 16,
        )
        // showLoading starts false and is handed to the pager content, which can turn the
        // indicator on.
        if (showLoading.value as Boolean) {
            K7.n.e(null, Q6.a_2.d, c, 48, 1)
        }
    }
    val restartScope = c.t()
    if (restartScope != null) {
        restartScope.d = C6.a_2(model, changed, 25, openScreen)
    }
}
