/*
 * Wraps a state holder and an action number in a parameterless function, so one object can be
 * remembered and passed to Compose as an onClick or onDismissRequest lambda. Calling it runs the
 * branch that action selects. Most branches write true or false into the holder, a few pass the
 * value to updateState, and one flips it. Two branches read the holder and return a derived value
 * instead of Unit. In this package actions 0 and 1 are used on menuExpanded, 2 on showConfirmation
 * and 3 on showSheet.
 */
package app.cookbook.screen2

import androidx.compose.runtime.MutableState
import app.readonly.updateState
import onboarding.QuizState

/**
 * Click and dismiss callbacks that each update a single state holder; [action] selects which one runs.
 */
class CookbookActionCallback(
    @JvmField val state: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val action: Int,
) : () -> Any? {

    /**
     * Each call reads the holder again and keeps nothing between calls, so the outcome depends
     * only on action and the holder's current value. Actions 0 to 28 each have a branch, and any
     * other number falls to the last one, which writes false.
     */
    override fun invoke(): Any? {
        val done = Unit
        when (action) {
            0 -> {
                // Actions 0, 7, 11 and 13 go through updateState instead of assigning value
                // directly. Actions 0 and 7 pass true, and 11 and 13 pass false.
                updateState(state, true)
                return done
            }
            1 -> {
                updateState(state, false)
                return done
            }
            2 -> {
                state.value = false
                return done
            }
            3 -> {
                state.value = false
                return done
            }
            4 -> {
                state.value = false
                return done
            }
            5 -> {
                state.value = true
                return done
            }
            6 -> {
                state.value = false
                return done
            }
            7 -> {
                updateState(state, true)
                return done
            }
            8 -> {
                state.value = true
                return done
            }
            9 -> {
                state.value = false
                return done
            }
            10 -> {
                state.value = false
                return done
            }
            11 -> {
                updateState(state, false)
                return done
            }
            12 -> {
                state.value = false
                return done
            }
            13 -> {
                updateState(state, false)
                return done
            }
            14 -> {
                state.value = true
                return done
            }
            15 -> {
                state.value = true
                return done
            }
            16 -> {
                // Flips the flag, so true becomes false and false becomes true. A null or
                // non-Boolean value makes the cast throw instead.
                state.value = !(state.value as Boolean)
                return done
            }
            17 -> {
                state.value = true
                return done
            }
            18 -> {
                // Keeps only the back stack entries whose navigator is "composable".
                val entries = state.value as List<*>
                // The holder is only read here and the filtered copy is returned, so the stored
                // list stays as it was. Any entry that is not a NavBackStackEntry makes the cast
                // throw.
                val list = ArrayList<Any?>()
                for (entry in entries) {
                    if ((entry as androidx.navigation.NavBackStackEntry).destination.navigatorName == "composable") {
                        list.add(entry)
                    }
                }
                return list
            }
            19 -> {
                state.value = true
                return done
            }
            20 -> {
                state.value = false
                return done
            }
            21 -> {
                state.value = false
                return done
            }
            22 -> {
                state.value = true
                return done
            }
            23 -> {
                state.value = false
                return done
            }
            24 -> {
                state.value = true
                return done
            }
            25 -> {
                state.value = true
                return done
            }
            26 -> {
                state.value = false
                return done
            }
            27 -> {
                // A null holder and a non-String answer for step 14 both give a null state.
                val value = state.value as QuizState?
                val entry: Any? = if (value != null) {
                    // Reads the entry stored under 14 in the quiz state's stepData.
                    value.stepData.get(14)
                } else {
                    null
                }
                // Each call wraps the result in a new MutableState, so two calls give two
                // independent holders. For example, a stored "Yes" gives a state holding "Yes",
                // and a stored number gives one holding null.
                return androidx.compose.runtime.mutableStateOf(if (entry is String) entry else null)
            }
            28 -> {
                state.value = false
                return done
            }
            else -> {
                // Covers every action outside 0 to 28, such as -1 or 29, by writing false.
                state.value = false
                return done
            }
        }
    }
}
