/*
 * Recipe-screen pieces: a row of four action buttons, a details block with prep and cook times and
 * labelled source links, and a runtime check of whether this app holds a permission and its app
 * op. The composables only forward clicks to the caller's lambdas or open URLs through the
 * composition's UriHandler. Times are formatted by the top-level formatDuration.
 * checkAppPermission checks the permission first and then the op tied to it, and answers with
 * PermissionChecker constants.
 */
package app.recipe.ui4

import androidx.compose.material3.MaterialTheme


import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.PermissionChecker

import com.pellafen.R
import com.pellafen.data.network.model.RMPost

import androidx.compose.ui.text.font.FontWeight

import java.util.Objects

import theme.AppColors


object RecipeContent {

    @Composable
    fun actionButtons(
        onCookbooksClick: () -> Unit,
        onMealPlanClick: () -> Unit,
        onGroceriesClick: () -> Unit,
        onShareClick: () -> Unit
    ) {
        // The buttons keep this left-to-right order and share the leftover width evenly, including
        // the space at both ends.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            IconLabelButton(
                icon = R.drawable.ic_cookbook,
                text = stringResource(R.string.text_recipe_action_cookbook),
                onClick = onCookbooksClick
            )
            
            IconLabelButton(
                icon = R.drawable.ic_meal_plan,
                text = stringResource(R.string.text_recipe_action_meal_plan),
                onClick = onMealPlanClick
            )

            IconLabelButton(
                icon = R.drawable.ic_groceries,
                text = stringResource(R.string.text_recipe_action_groceries),
                onClick = onGroceriesClick
            )

            IconLabelButton(
                icon = R.drawable.ic_share,
                text = stringResource(R.string.text_recipe_action_share),
                onClick = onShareClick
            )
        }
        // The spacer is emitted beside the Row, not inside it, so where it lands depends on the
        // caller's layout.
        Spacer(modifier = Modifier.height(4.dp))
    }

    @Composable
    fun recipeInfo(
        recipe: RMPost
    ) {
        // Both labels are built on every composition, even when they are not shown; 125 and 45
        // minutes format as "2h 5m" and "45m" after the resource texts.
        val prepTimeLabel = stringResource(R.string.text_prep) + ": " + formatDuration(recipe.prepTime)
        val cookTimeLabel = stringResource(R.string.text_recipe_cook_time) + ": " + formatDuration(recipe.cookTime)

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.text_recipe_details_title),
                color = Color(AppColors.secondaryText.toULong()),
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.8.sp,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(2.dp))

            // If either time is zero the whole line is skipped, so a recipe with only a cook time
            // shows no time at all.
            if (recipe.prepTime != 0 && recipe.cookTime != 0) {
                Text(
                    text = listOf(
                        prepTimeLabel,
                        cookTimeLabel
                    ).joinToString(" | "),
                    color = Color(AppColors.secondaryText.toULong()),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            val uriHandler = LocalUriHandler.current
            val urls = recipe.recipeUrls
            // A null list and an empty list both show no links.
            if (urls != null) {
                urls.forEach { url ->
                    val label = when {
                        url.contains("instagram", ignoreCase = true) -> R.string.text_recipe_social_instagram
                        url.contains("tiktok", ignoreCase = true) -> R.string.text_recipe_social_tiktok
                        url.contains("facebook", ignoreCase = true) -> R.string.text_recipe_social_facebook
                        url.contains("youtube", ignoreCase = true) -> R.string.text_recipe_social_youtube
                        else -> R.string.text_recipe_social_recipe
                    }
                    // Each link opens its own URL through the UriHandler read once above the loop.
                    Text(
                        text = stringResource(label),
                        modifier = Modifier.clickable { uriHandler.openUri(url) },
                        color = Color(0xFF2E90FA),
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }

    /**
     * Returns PERMISSION_DENIED, PERMISSION_DENIED_APP_OP or PERMISSION_GRANTED for this process's
     * own pid and uid. Only a permission that is granted and maps to an app op goes on to the op
     * check.
     */
    fun checkAppPermission(context: Context, permission: String): Int {
        val pid = android.os.Process.myPid()
        val uid = android.os.Process.myUid()
        var packageName: String? = context.packageName
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PermissionChecker.PERMISSION_DENIED
        }

        // a permission without an app op needs no further check
        val op = AppOpsManager.permissionToOp(permission)
            ?: return PermissionChecker.PERMISSION_GRANTED
        // packageName starts as context.packageName, so this fallback runs only when the context
        // reports no package name.
        if (packageName == null) {
            // fall back to the first package that shares this uid
            val packageNames = context.packageManager.getPackagesForUid(uid)
            if (packageNames == null || packageNames.isEmpty()) {
                return PermissionChecker.PERMISSION_DENIED
            }
            packageName = packageNames[0]
        }
        val myUid = android.os.Process.myUid()
        var isInstantCaller = false
        // Both uids come from Process.myUid, so the branch turns on the package name. It is taken
        // unless packageName came from the uid fallback, which leaves context.packageName null.
        if (myUid == uid && Objects.equals(
                context.packageName,
                packageName
            )
        ) {
            // The check runs in this process, so the op is checked for the calling uid
            // and then for this package.
            val appOps = context.getSystemService(
                AppOpsManager::class.java
            )

            // Both checks must return MODE_ALLOWED. Any other mode from the first skips the second
            // and leads to PERMISSION_DENIED_APP_OP, and a null AppOpsManager makes the comparison
            // false.
            isInstantCaller = appOps?.checkOpNoThrow(op, Binder.getCallingUid(), packageName) == AppOpsManager.MODE_ALLOWED
            if (isInstantCaller) {
                isInstantCaller = appOps?.checkOpNoThrow(op, uid, context.opPackageName) == AppOpsManager.MODE_ALLOWED
            }
        } else {
            val appOps = context.getSystemService(
                AppOpsManager::class.java
            )
            // noteProxyOpNoThrow notes the op for packageName as proxied by this app and returns
            // its mode. The !! throws if the system service is missing.
            val mode = appOps!!.noteProxyOpNoThrow(op, packageName)
            isInstantCaller = mode == AppOpsManager.MODE_ALLOWED
        }
        if (!isInstantCaller) {
            return PermissionChecker.PERMISSION_DENIED_APP_OP
        }
        return PermissionChecker.PERMISSION_GRANTED
    }
}

/**
 * A duration in minutes the way ShareScreens.formatDuration writes it (that helper file is not in
 * this area's build): 125 gives "2h 5m", 45 gives "45m", zero or less an empty string.
 */
fun formatDuration(totalMinutes: Int): String {
    // Integer division truncates toward zero, so 60 gives "1h 0m" with the zero minutes kept. -30
    // gives hours 0 and minutes -30, which falls through to the empty string.
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60
    return if (hours >= 1) "${hours}h ${minutes}m" else if (minutes > 0) "${minutes}m" else ""
}
