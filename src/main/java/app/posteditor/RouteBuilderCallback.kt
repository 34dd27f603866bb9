/*
 * Adapts a single untyped argument for a downstream callback, with kind choosing the branch. Each
 * branch casts the argument to its expected type and then forwards it unchanged, forwards a fixed
 * route, forwards a route built from it, or forwards a changed value. A wrong argument type throws
 * from the cast. A null callback throws at the !! call in every branch except kind 15, which skips
 * the call.
 */
package app.posteditor

import android.util.Log
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.credentials.Credential
import app.screens2.DelegatingAction
import com.pellafen.data.network.model.Cookbook
import com.pellafen.data.network.model.RMMealPlanItem
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * One-argument callback that passes the argument, or a route built from it,
 * to [callback]; [kind] selects the behaviour.
 */
@Suppress("UNCHECKED_CAST")
class RouteBuilderCallback(
    @JvmField val kind: Int,
    @JvmField val callback: ((Any?) -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kinds 0, 1 and 5 only check that the argument is a String and then send a constant
            // route, discarding its text.
            0 -> { arg as String; callback!!("base") }
            1 -> { arg as String; callback!!("base") }
            2 -> {
                val success = arg as Boolean
                // Either outcome is logged, and the callback then receives null.
                if (success) Log.i("RMPostEditorScreenViewModel", "Nutrition saved successfully")
                else Log.e("RMPostEditorScreenViewModel", "Failed to save nutrition")
                callback!!(null)
            }
            3 -> { val state = arg as FocusState; callback!!(state) }
            4 -> {
                // Keeps only the digits and moves the cursor to the end.
                val v = arg as TextFieldValue
                // For example, "12a-3" yields "123" with a collapsed selection at offset 3.
                val digit = v.annotatedString.text.filter { it.isDigit() }
                callback!!(v.copy(digit, TextRange(digit.length, digit.length)))
            }
            5 -> { arg as String; callback!!("splash") }
            6 -> { val cookbook = arg as Cookbook; callback!!(cookbook) }
            7 -> { val s = arg as String; callback!!(s) }
            8 -> { val credential = arg as Credential; callback!!(credential) }
            9 -> { val credential = arg as Credential; callback!!(credential) }

            10 -> { val s = arg as String; callback!!("recipe/$s") }
            11 -> { val s = arg as String; callback!!("post_editor/$s") }
            12 -> { val s = arg as String; callback!!("post_editor/$s") }
            13 -> { val flag = arg as Boolean; callback!!(flag) }
            14 -> { val s = arg as String; callback!!(s) }
            15 -> { val s = arg as Boolean; callback?.invoke(s) }
            16 -> { val s = arg as String; callback!!(s) }
            17 -> {
                val c = arg as RMMealPlanItem
                // Items without a postId are dropped without calling the callback; otherwise the
                // route is recipe/ followed by the id.
                if (c.postId != null) {
                    val postId = c.postId!!
                    callback!!("recipe/$postId")
                }
            }
            18 -> { val s = arg as String; callback!!(s) }
            19 -> { val s = arg as String; callback!!(s) }
            // The no-argument function is forwarded wrapped in a DelegatingAction constructed with
            // kind 27.
            20 -> { val fn = arg as () -> Unit; callback!!(DelegatingAction(27, fn)) }
            21 -> { val flag = arg as Boolean; callback!!(flag) }
            else -> {
                val raw = arg as String
                // Encoding keeps the text usable as one route segment, so "a b/c" becomes
                // fullImageView/a+b%2Fc.
                callback!!("fullImageView/" + URLEncoder.encode(raw, StandardCharsets.UTF_8.toString()))
            }
        }
    }
}
