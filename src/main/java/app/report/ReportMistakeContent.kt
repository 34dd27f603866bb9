/*
 * Shows a form where the user describes an import mistake, then leaves the page. The class is a
 * navigation destination body: the graph calls invoke with the animated scope, the back stack
 * entry, the composer and the change flags. The typed text lives only in remembered composition
 * state, and Send stays disabled until that text has a non-space character. Sending shows a
 * snackbar on the screen-wide host and then pops the back stack. The snackbar runs in the
 * coroutine scope passed in from outside, so it is not tied to this page.
 */
package app.report

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.compose
import app.mealplan.ui.SubScreenTopBar
import com.pellafen.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "reportMistake" page of an import graph (kind 1 the in-app import, 0 the share extension):
 * the user describes what the import got wrong; Send thanks them in the screen's snackbar and
 * returns to the recipe. Neither the app's API nor the backend has an endpoint for these reports,
 * so the text is only acknowledged, not sent.
 */
class ReportMistakeContent(
    private val navController: NavHostController,
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val kind: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose {
            // Starts empty, so Send starts disabled. Because it is remembered within this
            // destination, the text is gone once the page is popped.
            val text = remember { mutableStateOf("") }
            // Resolved during composition because stringResource is composable and cannot be
            // called from inside the onClick callback.
            val thanks = stringResource(R.string.report_mistake_sent)
            Column(Modifier.fillMaxSize()) {
                // The back arrow only pops the page: no snackbar is shown and the typed text is
                // dropped.
                SubScreenTopBar(stringResource(R.string.import_report_mistake_title)) { navController.popBackStack() }
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(stringResource(R.string.report_mistake_prompt))
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth().height(160.dp).testTag("report_mistake_text"),
                        placeholder = { Text(stringResource(R.string.report_mistake_placeholder)) },
                        shape = RoundedCornerShape(8.dp),
                    )
                    // The snackbar is launched in the outer scope before popBackStack removes this
                    // page, so the message is still shown afterwards. launch returns at once, so
                    // the pop happens in the same click. Whitespace-only input such as "   " keeps
                    // the button disabled.
                    Button(
                        onClick = {
                            scope.launch { snackbarHostState.showSnackbar(thanks) }
                            navController.popBackStack()
                        },
                        enabled = text.value.isNotBlank(),
                        modifier = Modifier.fillMaxWidth(),
                    ) { Text(stringResource(R.string.feedback_send)) }
                }
            }
        }
    }
}
