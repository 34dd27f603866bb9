/*
 * Picks one of several small one-argument bodies by the integer it is built with, so a single
 * class can stand in for many function values. Most bodies draw a thin horizontal divider line
 * through a DrawScope, and the rest map cookbooks, unwrap Android contexts, set a builder flag or
 * create navigation view models from CreationExtras. Callers must pair each key with the argument
 * type its branch casts to. Every drawing branch returns Unit, and other branches return the
 * mapped or looked-up value.
 */
package app.groceries

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavControllerViewModel
import androidx.navigation.compose.BackStackEntryIdViewModel
import androidx.navigation.compose.ComposeNavigator
import app.theme.ColorPalette
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMGroceriesRecipeToAdd
import com.pellafen.screens.in_app_import.RMInAppImportScreenViewModel

/**
 * One-argument function whose body is chosen by [kind]: divider lines drawn
 * behind content, context unwrapping, navigation lookups and small mappings.
 *
 * @property kind Switch key identifying which body runs.
 */
class SwitchedLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts p1 with a hard cast, so passing a value of another type for the chosen
     * kind throws ClassCastException instead of returning null.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Draws a 1dp line along the top edge; on a density-2 screen w is 2px and the line
            // runs from (0,0) to (width,0).
            0 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = ColorPalette.borderColor, start = Offset(0f, 0f), end = Offset(drawScope.size.width, 0f), strokeWidth = w);return Unit
            }
            // Returns the Int unchanged, so this kind acts as an identity mapping.
            1 -> {
                val it = p1 as Int
                return it
            }
            2 -> {
                val it = p1 as String
                return Unit
            }
            // Kinds 3 and 4 draw the line at y equal to the full height, and because a stroke is
            // centred on its path, half of it extends past the bottom edge.
            3 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = ColorPalette.borderColor, start = Offset(0f, drawScope.size.height), end = Offset(drawScope.size.width, drawScope.size.height), strokeWidth = w);return Unit
            }
            4 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = ColorPalette.borderColor, start = Offset(0f, drawScope.size.height), end = Offset(drawScope.size.width, drawScope.size.height), strokeWidth = w);return Unit
            }
            // Shifting the line up by w/2 keeps the whole 2dp stroke inside the area; at density
            // 3, w is 6px and the line sits at height minus 3px.
            5 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 2.dp.toPx() }
                drawScope.drawLine(color = Color(0xFFF1ECE3), start = Offset(0f, drawScope.size.height - w / 2f), end = Offset(drawScope.size.width, drawScope.size.height - w / 2f), strokeWidth = w);return Unit
            }
            // Same inset idea at the top edge: a 0.8dp stroke centred at y = w/2 spans exactly
            // from 0 to w.
            6 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 0.8.dp.toPx() }
                drawScope.drawLine(color = ColorPalette.tertiaryBorderColor, start = Offset(0f, w / 2f), end = Offset(drawScope.size.width, w / 2f), strokeWidth = w);return Unit
            }
            // Kinds 7 and 8 both take a Cookbook and return whatever the in-app import view
            // model's mapping or conversion yields.
            7 -> {
                val it = p1 as Cookbook
                return RMInAppImportScreenViewModel.mapCookbook(it)
            }
            8 -> {
                val it = p1 as Cookbook
                return RMInAppImportScreenViewModel.convertCookbook(it)
            }
            9 -> {
                val entry = p1 as o8.j_2
                return i1.l_2.a(entry.a)
            }
            10 -> {
                val it = p1 as o8.j_2
                return true
            }
            // Kinds 11, 12 and 14 step one level up a ContextWrapper chain and give null for a
            // plain Context, so applying them repeatedly walks the chain until it ends.
            11 -> {
                val it = p1 as Context
                return if (it is ContextWrapper) it.baseContext else null
            }
            12 -> {
                val it = p1 as Context
                return if (it is ContextWrapper) it.baseContext else null
            }
            13 -> {
                val it = p1 as CreationExtras
                return NavControllerViewModel()
            }
            14 -> {
                val it = p1 as Context
                return (it as? ContextWrapper)?.baseContext
            }
            // Yields the context itself when it is an Activity and null otherwise, which pairs
            // with the unwrapping kinds when searching for the hosting Activity.
            15 -> {
                val it = p1 as Context
                return it as? Activity
            }
            16 -> {
                val it = p1 as p2.u_2
                return it.c
            }
            17 -> {
                val it = p1 as p2.u_2
                if (it is p2.v_2) {
                    val impl = it.f
                    return impl.p(impl.b)
                }
                return null
            }
            18 -> {
                val builder = p1 as app.navigation2.C_2
                builder.b = true
                return Unit
            }
            19 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = ColorPalette.tertiaryBorderColor, start = Offset(0f, drawScope.size.height), end = Offset(drawScope.size.width, drawScope.size.height), strokeWidth = w);return Unit
            }
            20 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = Color(0xFFF1ECE3), start = Offset(0f, drawScope.size.height), end = Offset(drawScope.size.width, drawScope.size.height), strokeWidth = w);return Unit
            }
            // createSavedStateHandle reads the saved-state owner and arguments from the extras, so
            // the extras must come from a navigation back-stack entry or similar owner.
            21 -> {
                val extras = p1 as CreationExtras
                return BackStackEntryIdViewModel(extras.createSavedStateHandle())
            }
            22 -> {
                val scope = p1 as z.o_2
                return z.E_2.c(A.f_2.r(700, 6, null), 2)
            }
            23 -> {
                val destination = ((p1 as z.o_2).c() as p2.j_2).b as ComposeNavigator.Destination
                val hierarchy = p2.g_2.d(destination).iterator()
                while (hierarchy.hasNext()) {
                    val node = hierarchy.next() as p2.u_2
                    if (node is ComposeNavigator.Destination) {
                        continue
                    }
                    if (node is q2.e_2) {
                        continue
                    }
                }
                return null
            }
            24 -> {
                val scope = p1 as z.o_2
                return z.E_2.d(A.f_2.r(700, 6, null), 2)
            }
            25 -> {
                val it = p1 as p2.j_2
                return it.f
            }
            26 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = Color(0xFFF5F2ED), start = Offset(0f, drawScope.size.height), end = Offset(drawScope.size.width, drawScope.size.height), strokeWidth = w);return Unit
            }
            // Top-edge divider like kind 0, but with a fixed colour literal instead of a palette
            // colour.
            27 -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = Color(0xFFDBD4D4), start = Offset(0f, 0f), end = Offset(drawScope.size.width, 0f), strokeWidth = w);return Unit
            }
            28 -> {
                // component1 returns the first constructor property of this data class.
                val it = p1 as RMGroceriesRecipeToAdd
                return it.component1()
            }
            else -> {
                val drawScope = p1 as DrawScope
                val w = with(drawScope) { 1.dp.toPx() }
                drawScope.drawLine(color = ColorPalette.secondaryBorderColor, start = Offset(0f, drawScope.size.height), end = Offset(drawScope.size.width, drawScope.size.height), strokeWidth = w);return Unit
            }
        }
    }
}
