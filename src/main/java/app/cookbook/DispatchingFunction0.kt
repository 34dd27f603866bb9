/*
 * Packs many no-argument actions into one function object: kind picks the branch, and target is
 * cast to the type that branch needs, so a mismatched pair throws ClassCastException. invoke
 * returns whatever the branch yields, with Unit returned explicitly by the branches that only
 * assign or call.
 */
package app.cookbook

import android.webkit.WebView
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMGroceriesItem
import com.pellafen.screens.cookbook.RMCookbookScreenViewModel
import com.pellafen.screens.groceries.RMGroceriesViewModel
import com.pellafen.screens.import_from_text.RMImportFromTextViewModel
import java.io.File
import java.net.URI

class DispatchingFunction0(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 marks the cookbook screen's result as a delete failure, with the same message as
        // the error callback used when deleting a cookbook fails.
        0 -> {
            (target as RMCookbookScreenViewModel)._cookbookResult.value = NetworkResponse.Error("Failed to delete cookbook")
            Unit
        }
        1 -> f0.b_2.u((target as RMGroceriesItem).name)
        2 -> (target as RMGroceriesViewModel).clearScrollTarget()
        3 -> (target as RMImportFromTextViewModel).updateTextValueByImageInAppImport()
        4 -> (target as WebView).loadUrl("https://help.cookbook-app.example/articles/11626084-can-i-access-the-app-using-a-computer")
        5 -> kotlin.jvm.internal.m.k(target as Array<Any?>)
        6 -> {
            // Class path roots: directories from the class loader and jar files found through their manifests
            val resourceSystem = target as o8.i_2
            val classLoader = resourceSystem.a
            val fileSystem = resourceSystem.b
            // Only file: URLs are kept; other protocols map to null and are dropped by mapNotNull.
            val classLoadedLibs = classLoader.getResources("").toList().mapNotNull { url ->
                if (url.protocol == "file") {
                    n7.l_2(fileSystem, i1.l_2.m(File(url.toURI())))
                } else {
                    null
                }
            }
            val packedLibs = classLoader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull {
                val urlString = it.toString()
                // Only manifests inside local jars, shaped like
                // jar:file:/path/lib.jar!/META-INF/MANIFEST.MF, are used; substring(4, bangIndex)
                // strips the jar: prefix to leave file:/path/lib.jar.
                if (!L7.z_2.c0(urlString, "jar:file:", false)) return@mapNotNull null
                val bangIndex = L7.s_2.u0(6, urlString, "!")
                if (bangIndex == -1) return@mapNotNull null
                val libPrefix = o8.b_2.e(
                    i1.l_2.m(File(URI.create(urlString.substring(4, bangIndex)))),
                    fileSystem,
                    k6.t(9)
                )
                n7.l_2(libPrefix, o8.i_2.d)
            }
            o7.m.P0(packedLibs, classLoadedLibs)
        }
        7 -> (target as p2.j_2).t.b()
        // Kind 8 returns the list's size as the result.
        8 -> (target as List<*>).size
        9 -> f0.b_2.u(target as Set<*>)
        10 -> (target as Y2.b_2).g(":memory:")
        else -> {
            (target as f0.a0_2 as f0.g0_2).c(0)
            Unit
        }
    }
}
