package app.di2

/**
 * A null actionText shows no action. The dismiss action is on by default.
 */
data class RMSnackbar(
  val message: String,
  val navAction: NavAction,
  val actionText: String? = null,
  val dismissAction: Boolean = true
)
