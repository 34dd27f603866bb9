// The in-app web page screen of the AppUtils helper file (a WebView with a progress overlay while
// the page loads): one JVM class with AppUtils.kt (AppUtilsKt).
@file:JvmMultifileClass
@file:JvmName("AppUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.ui.helpers

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.compose
import app.compose.nextReplaceGroup
import app.posteditor.DispatchingLambda
import app.readonly.restartFlags
import app.web.WebViewFactory
import theme.AppColors

/**
 * Shows a full-screen WebView with a progress overlay while the page is loading.
 */
fun WebViewScreen(destinationUrl: String, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1684146928)
    val dirty = (if (impl.changed(destinationUrl)) 4 else 2) or changed
    if ((dirty and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val context = impl.consume(LocalContext) as Context
        impl.startReplaceGroup(-1744340665)
        var loadedValue = impl.rememberedValue()
        val empty = Composer.Empty
        if (loadedValue === empty) {
            loadedValue = mutableStateOf(java.lang.Boolean.TRUE)
            impl.updateRememberedValue(loadedValue)
        }
        val isLoading: State<*> = loadedValue as MutableState<*>
        // The WebView is created once and kept in a remembered slot, so recomposition keeps the
        // same instance and its page state.
        var viewValue = impl.nextReplaceGroup(-1744338805)
        if (viewValue === empty) {
            val view = WebView(context)
            viewValue = view
            view.settings.javaScriptEnabled = true
            // -1 is the ARGB int 0xFFFFFFFF, which is opaque white.
            view.setBackgroundColor(-1)
            impl.updateRememberedValue(viewValue)
        }
        val webView = viewValue as WebView
        impl.endReplaceGroup()
        impl.startReplaceGroup(-1744332186)
        // The loader block is rebuilt when the URL (slot value 4) or the WebView instance changes.
        val reload = ((dirty and 0xe) == 4) or impl.changedInstance(webView)
        var effectValue = impl.rememberedValue()
        if (reload || effectValue === empty) {
            val loader = DispatchingLambda(webView, destinationUrl, isLoading, 19, 0.toByte())
            impl.updateRememberedValue(loader)
            effectValue = loader
        }
        val effect = effectValue as Function1<*, *>
        impl.endReplaceGroup()
        impl.compose { DisposableEffect(webView, destinationUrl, effect as DisposableEffectScope.() -> DisposableEffectResult) }
        val fillMaxSize: Modifier = Modifier.fillMaxSize()
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val keyHash = impl.compositeKeyHashCode.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(fillMaxSize)
        val constructor = ComposeUiNode.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != keyHash) {
            impl.updateRememberedValue(keyHash)
            impl.apply(keyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(materialized, setModifier)
        impl.startReplaceGroup(-941208177)
        val viewChanged = impl.changedInstance(webView)
        var factoryValue = impl.rememberedValue()
        if (viewChanged || factoryValue === empty) {
            // The factory is given the remembered WebView, not a new one.
            factoryValue = WebViewFactory(webView, 0)
            impl.updateRememberedValue(factoryValue)
        }
        val factory = factoryValue as Function1<*, *>
        impl.endReplaceGroup()
        impl.compose { AndroidView(factory as (Context) -> WebView, fillMaxSize) }
        impl.startReplaceGroup(-941204874)
        // The overlay node exists only while isLoading is true (the page client sets it at each
        // page start and clears it when the page has finished). Once it turns false, the next
        // recomposition removes the node.
        if (isLoading.value as Boolean) {
            val overlayModifier = fillMaxSize.padding(48f.dp)
            val centerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val overlayKeyHash = impl.compositeKeyHashCode.hashCode()
            val overlayLocalMap = impl.currentCompositionLocalMap
            val overlayMaterialized = impl.materialize(overlayModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(centerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(overlayLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != overlayKeyHash) {
                impl.updateRememberedValue(overlayKeyHash)
                impl.apply(overlayKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(impl).set(overlayMaterialized, setModifier)
            impl.compose { CircularProgressIndicator(Modifier.size(12f.dp), AppColors.accent) }
            impl.endNode()
        }
        impl.endReplaceGroup()
        impl.endNode()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> WebViewScreen(destinationUrl, c, restartFlags(changed or 1)) }
    }
}
