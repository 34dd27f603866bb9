package app.posteditor

import androidx.compose.runtime.MutableState

/**
 * The post editor's save completion (PostSaveAction; R8 had merged it into ActionHandler as kind
 * 0): [third], the saving flag, is cleared; then a new recipe (no post id in [first]) with a saved
 * id opens that recipe through [second], and otherwise the editor closes through [fourth].
 */
@Suppress("UNCHECKED_CAST")
class SaveCompletionHandler(val first: Any?, val second: Any?, val fourth: Any?, val third: Any?, val kind: Int) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val it = p1
        (third as MutableState<Boolean>).value = false;
        // With && binding tighter than ||, the fallback runs when this text is non-blank,
        // or when the id is null or empty. Navigation to "recipe/<id>" happens only
        // otherwise.
        val sequence = (first as androidx.lifecycle.LiveData<*>).value as CharSequence?
        if (sequence != null && sequence.isBlank().not() || it == null || it.length <= 0) {
            (fourth as Function0<Any?>).invoke()
        } else {
            (second as Function1<String, Any?>).invoke("recipe/${it}")
        }
    }
}
