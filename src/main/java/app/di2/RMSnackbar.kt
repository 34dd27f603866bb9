package app.di2

/**
 * A null actionLabel shows no action. The dismiss action is on by default.
 */
data class RMSnackbar(
  val message: String,
  val type: NavAction,
  val actionLabel: String? = null,
  val dismissAction: Boolean = true
)
