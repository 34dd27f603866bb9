package app.postEditor.content

import android.database.sqlite.SQLiteOpenHelper
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.W
import androidx.lifecycle.g0_2
import androidx.room.T_2
import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.network.NetworkFetcher
import coil3.network.okhttp.OkHttpNetworkFetcher
import com.pellafen.RMShareActivity
import com.pellafen.PellaFenActivity
import com.pellafen.data.local.RMDatabase_Impl
import com.pellafen.screens.post_editor.view_model.RMPostEditorContentViewModel
import com.pellafen.screens.splash.SplashViewModel
import com.pellafen.share_extension.RMShareExtensionCookbookSelectionViewModel
import com.superwall.sdk.analytics.DeviceClassifier
import com.superwall.sdk.billing.GoogleBillingWrapper
import com.superwall.sdk.debug.localizations.SWLocalizationActivity
import com.superwall.sdk.game.PublicGameControllerKt
import com.superwall.sdk.paywall.view.webview.SWWebView
import com.superwall.sdk.store.StoreManager
import okhttp3.Call
import java.io.File
import java.util.concurrent.Callable

/**
 * Branches that only act fall through to return Unit, and the others return their own value.
 */
internal class ActionRunner(val arg: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { // Clear the main image
                val viewModel = arg as RMPostEditorContentViewModel
                viewModel.setMainImageUrl("")
                viewModel.setMainImageUploading(false)
            }
            1 -> { // Attach an observer to the owner's lifecycle
                val lifecycleAware = arg as E2.g_2
                val observer = E2.b_2(lifecycleAware)
                lifecycleAware.lifecycle.a(observer)
            }
            2 -> { // Open helper, placed in the no-backup directory when requested
                 val config = arg as J2.h_2
                 // The name is resolved under noBackupFilesDir only when it is non-null and d is
                 // set. Otherwise b is passed unchanged, null included.
                 val openHelper: SQLiteOpenHelper = if (config.b != null && config.d) {
                    val noBackupDir = config.a.noBackupFilesDir
                    val file = File(noBackupDir, config.b)
                    J2.g_2(config.a, file.absolutePath, f4.i_2(27), config.c, config.e)
                 } else {
                    J2.g_2(config.a, config.b, f4.i_2(27), config.c, config.e)
                 }
                 // Write-ahead logging is applied before the helper is returned, so callers
                 // receive it already configured.
                 openHelper.setWriteAheadLoggingEnabled(config.s)
                 return openHelper
            }
            3 -> { // Mark subscribed
                val viewModel = arg as SplashViewModel
                viewModel.accountService.markUserAsSubscribed()
            }
            4 -> { // Return arg
                 // Identity: the argument itself is the result.
                 return arg
            }
            5 -> {
                 (arg as RMShareActivity).amplitude.track("RMNotificationsAccepted")
            }
            6 -> {
                 (arg as PellaFenActivity).amplitude.track("RMNotificationsAccepted")
            }
            7 -> {
                 (arg as RMShareExtensionCookbookSelectionViewModel).resetDraft()
            }
            8 -> {
                 return RMDatabase_Impl._createPostDao(arg as RMDatabase_Impl)
            }
            9 -> {
                 return SWLocalizationActivity.g(arg as SWLocalizationActivity)
            }
            10 -> {
                 return PublicGameControllerKt.a(arg as MotionEvent)
            }
            11 -> {
                 return PublicGameControllerKt.b(arg as KeyEvent)
            }
            12 -> { // kotlinx.serialization.Polymorphic descriptor
                 val descriptorKind = b8.c_2.d
                 val gs = emptyArray<b8.g_2>()
                 val serializer = arg as Z7.c_2
                 // Builds a descriptor named "kotlinx.serialization.Polymorphic" with an empty
                 // parameter array, then pairs it with the serializer's a.
                 val descriptor = app.readonly.F_2.y("kotlinx.serialization.Polymorphic", descriptorKind, gs, B6.j0_2(serializer, 6))
                 return b8.b_2(descriptor, serializer.a)
            }
            13 -> {
                 val callback = arg as app.ui3.K1_2
                 callback.d.invoke()
            }
            14 -> {
                 return (arg as a0.t3).c
            }
            15 -> {
                return W.f(arg as g0_2)
            }
            16 -> {
                 (arg as Runnable).run()
            }
            17 -> {
                 // Unlike the Runnable branch, the call result is returned, and any exception it
                 // throws propagates.
                 return (arg as Callable<*>).call()
            }
            18 -> {
                 return (arg as T_2).a()
            }
            19 -> {
                 val desc = arg as b8.h_2
                 val sd = d8.O_2.f(desc, desc.k)
                 return sd
            }
            20 -> {
                 return ImageLoader.Builder.a(arg as ImageLoader.Builder)
            }
            21 -> {
                 return BitmapFactoryDecoder.a(arg as BitmapFactoryDecoder)
            }
            22 -> {
                 return NetworkFetcher.Factory.b(arg as ImageLoader)
            }
            23 -> {
                 return OkHttpNetworkFetcher.f(arg as Call.Factory)
            }
            24 -> {
                 return DeviceClassifier.a(arg as DeviceClassifier)
            }
            25 -> {
                return GoogleBillingWrapper.d(arg as GoogleBillingWrapper)
            }
            26 -> {
                return SWWebView.a(arg as SWWebView)
            }
            27 -> {
                return StoreManager.a(arg as StoreManager)
            }
            28 -> { // Full alpha once the value reaches 1, otherwise 0.3
                val provider = arg as b0.A_2
                val value = provider.invoke()
                // For example, 0.99 gives 0.3, while 1.0 and 1.5 give 1.
                val targetValue = if (value >= 1.0f) 1.0f else 0.3f
                return targetValue
            }
            else -> { // Clear list
                 val list = arg as SnapshotStateList<*>
                 // Clears the list in place, so holders of the same list see it empty.
                 list.clear()
            }
        }
        return Unit
    }
}
