/*
 * Builds five Jetpack Compose UI pieces as static functions: an image import handler, an
 * imported-recipe header, the importing result with its quota banner and tabs, a servings row, and
 * a language settings screen. Each function casts composer to f0.p_2 and folds per-parameter bits
 * into changed to form dirty. It then either takes the comp.R() path, when dirty matches its
 * all-unchanged pattern and comp.B() is true, or emits its elements. Values that must persist sit
 * in slots read with comp.L() and written with comp.i0(), and a slot is written only when it is
 * identical to f0.k_2.a or an input changed. Each function ends by giving comp.t()'s non-null
 * result an object holding its arguments and changed, and importingResultContent calls
 * importedRecipeHeader with changed 0.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.pellafen.data.model.convertPositionalPlaceholders
import com.pellafen.data.network.model.NetworkResponse
import com.pellafen.data.network.model.RMImportingResult
import com.pellafen.domain.model.RMLanguage
import com.pellafen.domain.model.RMLocalization
import com.pellafen.domain.model.RMUser
import com.pellafen.screens.settings.RMLanguageViewModel
import com.pellafen.shared.view_model.RMImageImportViewModel
import java.util.Arrays

/**
 * Out of the build: the screen bodies moved verbatim out of ComposeHelpers.kt. The image import
 * handler needs the camera and gallery callbacks, the photo-source dialog and its content
 * (G6.d_2, A6.p_2, P6.I_2, app.readonly.F_2.c) and the error dialog's slots (A6.q_2, P6.e_2); the
 * imported-recipe header its edit button's content (M6.v_2); the servings row its focus, done and
 * change actions (A6.y_2, A6.w_2, A6.u_2) and the field call H0.c_2.f with B6.f_2.a: merged lambda
 * classes that are not in the tree. The importing result (tabs, quota banner) is built as
 * ImportedRecipeContent (app/ui2/ImportedRecipeContent.kt, same parameters), the language settings
 * as app/settings/LanguageSettingsScreen.kt.
 */
abstract class ComposeHelpersScreens {
    companion object {
        /**
         * Connects camera and gallery launchers to RMImageImportViewModel and emits elements
         * around content. viewModel is resolved first: either the passed model, or one built by
         * Y2.h_2.y0 from the current owner, factory and extras. Next come the three state slots.
         * The two callbacks are then kept or rebuilt, and the launchers are built from them.
         * detectImageResponse's state decides whether an extra element and an error dialog are
         * emitted. After that, content runs with showSourceDialog, and the source dialog follows
         * while that flag is true.
         */
        @JvmStatic
        fun imageImportHandler(
            model: RMImageImportViewModel?,
            onSuccess: () -> Unit,
            content: n0.c_2,
            composer: f0.l_2,
            changed: Int
        ) {
            // The cast throws ClassCastException for any composer that is not an f0.p_2; all five
            // functions cast the same way.
            val comp = composer as f0.p_2
            comp.Z(-664527187)
            // The model group is always set to 2, and only onSuccess's group comes from comp.
            // content's group comes from changed alone, so skipping (146 under mask 0x93) needs
            // the caller to have set its low bit.
            val dirty = changed or 2 or (if (comp.i(onSuccess)) 32 else 16)
            var viewModel: RMImageImportViewModel?
            if ((dirty and 0x93) == 146 && comp.B()) {
                comp.R()
                // On this path viewModel is the passed model as is, and that same value goes to
                // the restart entry at the end.
                viewModel = model
            } else {
                comp.T()
                val dirtyWithoutModel: Int
                // The passed model is kept only when bit 0 of changed is set and comp.z() is
                // false. Every other pass fetches an RMImageImportViewModel from the
                // LocalViewModelStoreOwner and throws IllegalStateException when none is provided.
                if ((changed and 1) != 0 && !comp.z()) {
                    comp.R()
                    // 0xe.inv() clears bits 1 to 3, the model group; both branches do the same.
                    // Example: dirty 162 becomes 160, of which only the 0x70 part (32) is read
                    // later.
                    dirtyWithoutModel = dirty and 0xe.inv()
                    viewModel = model
                } else {
                    comp.Y(1890788296)
                    val owner = j2.a_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = app.readonly.F_2.C(owner, comp)
                    comp.Y(1729797275)
                    // An owner of type androidx.lifecycle.l_2 supplies its own
                    // defaultViewModelCreationExtras; any other owner gets i2.a_2.b.
                    val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else i2.a_2.b
                    // The result of Y2.h_2.y0 is cast to RMImageImportViewModel, so a result of
                    // any other type throws ClassCastException.
                    val created = Y2.h_2.y0(RMImageImportViewModel::class.java, owner, factory, extras, comp)
                    // One comp.p(false) follows each of the two comp.Y calls above, the inner one
                    // (1729797275) first.
                    comp.p(false)
                    comp.p(false)
                    viewModel = created as RMImageImportViewModel
                    dirtyWithoutModel = dirty and 0xe.inv()
                }
                comp.q()
                // context is read from comp.k on every non-skip pass and feeds both callbacks and
                // the source dialog's content.
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                comp.X(-1509355306)
                // The camera target, dialog flag and import error slots are created only when
                // empty and are never rebuilt.
                var cameraUriSlot = comp.L()
                // Each slot value is compared with this marker by identity (===). Only a slot
                // identical to it is filled through comp.i0.
                val empty = f0.k_2.a
                if (cameraUriSlot === empty) {
                    // cameraImageUri starts as null. G6.d_2 and P6.I_2 both receive this same
                    // state object.
                    cameraUriSlot = f0.b_2.u(null)
                    comp.i0(cameraUriSlot)
                }
                val cameraImageUri = cameraUriSlot as f0.b0_2
                // The value from t2.a_2.h is handled like comp.L()'s result at 77: compared with
                // empty, filled when equal, then cast to f0.b0_2.
                var dialogSlot = t2.a_2.h(comp, false, -1509353007)
                if (dialogSlot === empty) {
                    dialogSlot = f0.b_2.u(false)
                    comp.i0(dialogSlot)
                }
                val showSourceDialog = dialogSlot as f0.b0_2
                var errorSlot = t2.a_2.h(comp, false, -1509350704)
                if (errorSlot === empty) {
                    errorSlot = f0.b_2.u(null)
                    comp.i0(errorSlot)
                }
                val importError = errorSlot as f0.b0_2
                comp.p(false)
                // The two contracts differ only in the int given to androidx.fragment.app.a0_2: 7
                // for the camera and 1 for the gallery.
                val cameraContract = androidx.fragment.app.a0_2(7)
                comp.X(-1509343907)
                // `or` on Booleans does not short-circuit, so comp.i runs for both context and
                // viewModel on every pass, whatever the first call returns.
                val contextOrModelChanged = comp.i(context) or comp.i(viewModel)
                // Worked: dirtyWithoutModel 160 gives 32 here and rebuilds both callbacks. 144,
                // where onSuccess is unchanged, gives 16 and keeps them.
                val onSuccessDirty = dirtyWithoutModel and 0x70
                // The camera and gallery callbacks are rebuilt when context or viewModel changes
                // under comp.i, or when onSuccess's group reads 2 (raw 32). Both receive
                // importError.
                val cameraCallbackChanged = (onSuccessDirty == 32) or contextOrModelChanged
                var cameraSlot = comp.L()
                // A needed rebuild or an empty slot stores a new G6.d_2 through comp.i0. Otherwise
                // the stored object is reused and cast to C7.b_2.
                if (cameraCallbackChanged || cameraSlot === empty) {
                    val callback = G6.d_2(cameraImageUri, context, viewModel, onSuccess, importError, 2)
                    comp.i0(callback)
                    cameraSlot = callback
                }
                val cameraCallback = cameraSlot as C7.b_2
                comp.p(false)
                // The launcher is built from whatever callback the slot now holds, so a callback
                // rebuilt on this pass reaches the launcher on the same pass.
                val cameraLauncher = Y2.h_2.p0(cameraContract, cameraCallback, comp)
                val galleryContract = androidx.fragment.app.a0_2(1)
                comp.X(-1509319455)
                // The inputs are the same as for the camera, but comp.i is called again for
                // context and viewModel rather than reusing contextOrModelChanged.
                val galleryCallbackChanged = comp.i(context) or comp.i(viewModel) or (onSuccessDirty == 32)
                var gallerySlot = comp.L()
                if (galleryCallbackChanged || gallerySlot === empty) {
                    // Unlike the camera callback, A6.p_2 gets no cameraImageUri; it receives
                    // context, viewModel, onSuccess and importError.
                    val callback = A6.p_2(context, viewModel, onSuccess, importError, 4)
                    comp.i0(callback)
                    gallerySlot = callback
                }
                val galleryCallback = gallerySlot as C7.b_2
                comp.p(false)
                val galleryLauncher = Y2.h_2.p0(galleryContract, galleryCallback, comp)
                // viewModel!! throws NullPointerException when a passed null model is kept, so
                // callers that set bit 0 of changed must pass a non-null model.
                // detectResponse.value is tested twice below.
                val detectResponse = f0.b_2.m(viewModel!!.detectImageResponse, comp, 0)
                comp.X(-1509299249)
                // While detectImageResponse is Loading, an extra element is emitted before
                // content. An Error instead adds a dialog whose dismiss handler is rebuilt when
                // viewModel changes.
                if (detectResponse.value is NetworkResponse.Loading) {
                    K7.n.e(null, Q6.a_2.c, comp, 48, 1)
                }
                comp.p(false)
                comp.X(-1509294639)
                if (detectResponse.value is NetworkResponse.Error) {
                    comp.X(-1509293105)
                    val modelChanged = comp.i(viewModel)
                    var dismissSlot = comp.L()
                    if (modelChanged || dismissSlot === empty) {
                        // P6.F_2(viewModel, 0) replaces the stored handler whenever
                        // comp.i(viewModel) is true, so a new model instance always gets its own
                        // dismiss handler.
                        dismissSlot = P6.F_2(viewModel, 0)
                        comp.i0(dismissSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = dismissSlot as () -> Unit
                    comp.p(false)
                    // The dialog also takes A6.q_2 over importError and P6.H_2 over viewModel,
                    // each inside its own n0.i_2.d wrapper; only onDismiss is kept in a slot.
                    a0.z_2.a(onDismiss, n0.i_2.d(-2137550109, A6.q_2(importError, 12), comp), null,
                        n0.i_2.d(1341369957, P6.H_2(viewModel, 1), comp), P6.e_2.d, null, null, 0L, 0L, 0L, 0L, 0.0f,
                        null, comp, 199728, 16340)
                }
                comp.p(false)
                // content receives showSourceDialog itself, and the source dialog below is shown
                // only while that state is true.
                content.invoke(showSourceDialog, comp, 54)
                if (showSourceDialog.value as Boolean) {
                    comp.X(-1509245930)
                    var hideSlot = comp.L()
                    if (hideSlot === empty) {
                        // The dismiss action depends only on the showSourceDialog state, so it is
                        // built once and never rebuilt.
                        hideSlot = I6.O_2(showSourceDialog, 10)
                        comp.i0(hideSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismissRequest = hideSlot as () -> Unit
                    comp.p(false)
                    // P6.I_2 receives both launchers together with context, cameraImageUri and
                    // showSourceDialog. onDismissRequest is the only other callback given to
                    // F_2.c.
                    app.readonly.F_2.c(onDismissRequest, null,
                        n0.i_2.d(-153502909, P6.I_2(context, cameraLauncher, galleryLauncher, cameraImageUri, showSourceDialog, 1), comp),
                        comp, 390, 2)
                }
            }
            // comp.t() may return null, and then nothing is stored. Otherwise d gets a B6.U_2 over
            // the resolved viewModel, fetched or passed, with onSuccess, content and the
            // unmodified changed.
            val restartScope = comp.t()
            if (restartScope != null) {
                restartScope.d = B6.U_2(viewModel, onSuccess, content, changed, 11)
            }
        }

        /**
         * Emits a row containing the image from P6.E_2, an I.d_2.d element, and a column with the
         * title text and an a0.z_2.h button. The button's content is M6.v_2(isEdited). dirty packs
         * four three-bit groups: recipeTitle in bits 1 to 3, imageUrl in 4 to 6, onEditClick in 7
         * to 9 and isEdited in 10 to 12. Each child call gets its input's group shifted into bits
         * 1 to 3 plus fixed bits. Unlike the other four functions, every group here is always
         * computed from comp.
         */
        @JvmStatic
        fun importedRecipeHeader(
            recipeTitle: String,
            imageUrl: String?,
            onEditClick: () -> Unit,
            isEdited: Boolean,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(514995453)
            val dirty = changed or (if (comp.g(recipeTitle)) 4 else 2) or (if (comp.g(imageUrl)) 32 else 16) or
                (if (comp.i(onEditClick)) 256 else 128) or (if (comp.h(isEdited)) 2048 else 1024)
            // Worked: with changed 0 and all four inputs unchanged, dirty is 2|16|128|1024 = 1170
            // and matches. With a changed title it is 1172, which gives 1168 under 0x493 and
            // forces the else branch.
            if ((dirty and 0x493) == 1170 && comp.B()) {
                comp.R()
            } else {
                val emptyModifier = r0.o_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                val padding = 16f
                val paddedModifier = androidx.compose.foundation.layout.b_2.j(fullWidth, padding)
                val imageSize = 100f
                val rowModifier = androidx.compose.foundation.layout.c_2.e(paddedModifier, imageSize)
                val centerVertically = r0.c_2.w
                val rowPolicy = I.A0_2.a(I.l_2.a, centerVertically, comp, 48)
                // comp.P is captured before comp.m() and r0.a_2.d. The same value is later
                // compared with comp.L() to decide whether the key-hash setter runs; every layout
                // below repeats this pattern.
                val rowKey = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = r0.a_2.d(comp, rowModifier)
                val constructor = P0.j_2.b
                comp.b0()
                // comp.O chooses between comp.l(constructor) and comp.l0(). The same flag also
                // forces the key-hash setter at 217, even when the stored value equals rowKey.
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                // The setters are applied through f0.b_2.y in a fixed order: measure policy,
                // locals, key hash (only under the condition below), then the materialized
                // modifier.
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, rowLocals)
                val setKeyHash = P0.j_2.g
                // comp.L() returns a nullable value and rowKey is an Int, so != compares them with
                // equals on the boxed value.
                if (comp.O || comp.L() != rowKey) {
                    f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, rowMaterialized)
                val imageModifier = androidx.compose.foundation.layout.c_2.k(emptyModifier, imageSize)
                val cornerRadius = 8f
                // Worked: a changed imageUrl sets 32, and 32 shr 3 is 4, so the flags are 4 or
                // 0x30 = 52. An unchanged imageUrl sets 16, which gives 2 and 50.
                P6.E_2.a(imageUrl, imageModifier, Q.e_2.a(cornerRadius), false, comp, ((dirty shr 3) and 0xe) or 0x30, 8)
                // padding (16f) is used twice, for the row and for this element. imageSize (100f)
                // is also used twice, for the row at 199 and the image at 222.
                I.d_2.d(comp, androidx.compose.foundation.layout.c_2.o(emptyModifier, padding))
                val columnModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    .then(androidx.compose.foundation.layout.c_2.b)
                val columnPolicy = I.y_2.a(I.l_2.f, r0.c_2.y, comp, 54)
                val columnKey = comp.P
                val columnLocals = comp.m()
                val columnMaterialized = r0.a_2.d(comp, columnModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, columnPolicy)
                f0.b_2.y(setLocals, comp, columnLocals)
                if (comp.O || comp.L() != columnKey) {
                    f1.o_2.o(columnKey, comp, columnKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, columnMaterialized)
                val titleWeight = e1.x_2.u
                // titleStyle is field c of the app.ui3.L4_2 read through comp.k; the cast throws
                // if that local holds another type.
                val titleStyle = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).c
                val fontSize = Y2.h_2.U(18)
                val lineHeight = Y2.h_2.U(24)
                // cornerRadius (8f) is reused as the fourth float to b_2.n with mask 7, so
                // changing the image's corner value also changes this argument.
                app.ui3.C4_2.b(recipeTitle, androidx.compose.foundation.layout.b_2.n(emptyModifier, 0.0f, 0.0f, 0.0f, cornerRadius, 7),
                    0L, fontSize, null, titleWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, titleStyle, comp,
                    (dirty and 0xe) or 0x186030, 48, 128940)
                val transparent = y0.n.g
                val buttonColors = app.ui3.F_2(transparent, Q6.a_2.c, transparent, Q6.a_2.g)
                val border = borderStroke(Q6.a_2.h, 1f)
                val buttonPadding = androidx.compose.foundation.layout.b_2.a(padding, 0.0f, 2)
                a0.z_2.h(onEditClick, androidx.compose.foundation.layout.c_2.e(emptyModifier, 40f), false, null, buttonColors,
                    border, buttonPadding, n0.i_2.d(1891016497, M6.v_2(isEdited), comp), comp,
                    ((dirty shr 6) and 0xe) or 0x30d86030, 300)
                // The two comp.p(true) calls come in reverse order of the two comp.b0() calls
                // above: the column's first, then the row's.
                comp.p(true)
                comp.p(true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                // M6.u_2 receives all four arguments and the unmodified changed.
                restartScope.d = M6.u_2(recipeTitle, imageUrl, onEditClick, isEdited, changed)
            }
        }

        /**
         * Emits a box holding a column. The column contains the quota banner (only without an
         * active subscription), the header, metadata when present, an a0.z_2.d element, a tab row
         * over three titles, and animated content keyed by the selected tab. Two slots persist
         * across passes: selectedTab, starting at 0, and isEditing, starting at false. Each
         * parameter's group is computed from comp only when changed leaves both tested bits of
         * that group clear.
         */
        @JvmStatic
        fun importingResultContent(
            result: RMImportingResult,
            importQuota: S5.g0_2,
            user: R7.p0_2,
            nutritionResult: androidx.lifecycle.E_2,
            calculateNutrition: C7.d_2,
            onEditRecipe: C7.d_2?,
            onSubscribe: () -> Unit,
            isEditable: Boolean,
            onTapPlusShareExtension: () -> Unit,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(136304311)
            // Each test checks the two lowest bits of a group (6, 0x30, 0x180 and so on). Example:
            // changed 4 keeps result's group from the caller and skips comp.i(result); changed 0
            // calls it and adds 4 or 2.
            var dirty = if ((changed and 6) == 0) (if (comp.i(result)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (comp.g(importQuota)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (comp.i(user)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (comp.i(nutritionResult)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (comp.i(calculateNutrition)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onEditRecipe)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onSubscribe)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (comp.h(isEditable)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (comp.i(onTapPlusShareExtension)) 67108864 else 33554432)
            }
            // Skipping needs bit 0 clear and the low bit of all nine groups set: 0x2492492
            // (38347922) under mask 0x2492493.
            if ((0x2492493 and dirty) == 38347922 && comp.B()) {
                comp.R()
            } else {
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                // (dirty shr 6) and 0xe moves user's group from bits 7 to 9 down to bits 1 to 3
                // for f0.b_2.m.
                val userState = f0.b_2.m(user, comp, (dirty shr 6) and 0xe)
                comp.X(210974684)
                var tabSlot = comp.L()
                val empty = f0.k_2.a
                if (tabSlot === empty) {
                    // selectedTab starts at index 0. N6.i_2, N6.l_2 and the tab index reads below
                    // all use this same state object.
                    tabSlot = f0.g0_2(0)
                    comp.i0(tabSlot)
                }
                val selectedTab = tabSlot as f0.a0_2
                comp.p(false)
                // The three ids keep this order and reach the tab row only through N6.l_2.
                val tabTitles = o7.n.h0(arrayOf(2131953939, 2131953940, 2131953941))
                comp.X(210981693)
                var editSlot = comp.L()
                if (editSlot === empty) {
                    editSlot = f0.b_2.u(false)
                    comp.i0(editSlot)
                }
                val isEditing = editSlot as f0.b0_2
                comp.p(false)
                val emptyModifier = r0.o_2.a
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                val topStart = r0.c_2.a
                // The box opened here and the column at 361 are the two levels that the final two
                // comp.p(true) calls at 506 and 507 pair with.
                val boxPolicy = I.q_2.d(topStart, false)
                val boxKey = comp.P
                val boxLocals = comp.m()
                val boxModifier = r0.a_2.d(comp, fillMaxSize)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, boxLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != boxKey) {
                    f1.o_2.o(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, boxModifier)
                val columnPolicy = I.y_2.a(I.l_2.c, r0.c_2.y, comp, 0)
                val columnKey = comp.P
                val columnLocals = comp.m()
                val columnModifier = r0.a_2.d(comp, fillMaxSize)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, columnPolicy)
                f0.b_2.y(setLocals, comp, columnLocals)
                if (comp.O || comp.L() != columnKey) {
                    f1.o_2.o(columnKey, comp, columnKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, columnModifier)
                comp.X(-1929081176)
                // The quota banner and its slots exist only when the user has no active
                // subscription.
                if (!(userState.value as RMUser).hasSubscriptionActive()) {
                    val bannerModifier = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f)
                    comp.X(-1929077302)
                    // onTapPlusShareExtension's group sits at bits 25 to 27; reading 67108864 (bit
                    // 26) there rebuilds B6.F_2, and an empty slot builds it too.
                    val shareChanged = (0xe000000 and dirty) == 67108864
                    var shareSlot = comp.L()
                    if (shareChanged || shareSlot === empty) {
                        shareSlot = B6.F_2(21, onTapPlusShareExtension)
                        comp.i0(shareSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onBannerClick = shareSlot as () -> Unit
                    comp.p(false)
                    // The banner box's click action is onBannerClick, kept in the slot above, so
                    // an unchanged onTapPlusShareExtension reuses the same B6.F_2 object.
                    val clickableBanner = androidx.compose.foundation.a_2.e(bannerModifier, null, onBannerClick, 7)
                    val bannerPolicy = I.q_2.d(topStart, false)
                    val bannerKey = comp.P
                    val bannerLocals = comp.m()
                    val bannerMaterialized = r0.a_2.d(comp, clickableBanner)
                    comp.b0()
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, comp, bannerPolicy)
                    f0.b_2.y(setLocals, comp, bannerLocals)
                    if (comp.O || comp.L() != bannerKey) {
                        f1.o_2.o(bannerKey, comp, bannerKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, comp, bannerMaterialized)
                    val bannerRowModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.a_2.b(emptyModifier, y0.G_2.c(1728038193), y0.G_2.a), 1.0f
                        ),
                        0.0f, 8f, 1
                    )
                    val rowPolicy = I.A0_2.a(I.l_2.e, r0.c_2.v, comp, 6)
                    val rowKey = comp.P
                    val rowLocals = comp.m()
                    val rowMaterialized = r0.a_2.d(comp, bannerRowModifier)
                    comp.b0()
                    if (comp.O) {
                        comp.l(constructor)
                    } else {
                        comp.l0()
                    }
                    f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                    f0.b_2.y(setLocals, comp, rowLocals)
                    if (comp.O || comp.L() != rowKey) {
                        f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                    }
                    f0.b_2.y(setModifier, comp, rowMaterialized)
                    // A null from L7.z_2.d0 counts as 0 for either quota field. The first format
                    // argument is the remaining count as text. A limit of 5 with 2 used gives "3";
                    // using more than the limit gives a negative number such as "-1".
                    val importLimit: Int = L7.z_2.d0(importQuota.b) ?: 0
                    val importsUsed: Int = L7.z_2.d0(importQuota.c) ?: 0
                    val formatArgs = arrayOfNulls<Any>(3)
                    formatArgs[0] = (importLimit - importsUsed).toString()
                    val pattern = K7.n.F(comp, 2131952062).convertPositionalPlaceholders()
                    formatArgs[1] = importLimit
                    // The plan name passed to the format must match the text split on below, or
                    // the styled run will not line up with the message.
                    formatArgs[2] = "Plus"
                    val message = String.format(pattern, *Arrays.copyOf(formatArgs, 3))
                    // Renders the plan name in a distinct style within the sentence.
                    val builder = a1.d_2()
                    // parts is read as a list. The element from o7.m.B0 is appended first, then
                    // "Plus" under the style, then the element from o7.m.K0 only when parts has
                    // more than one element.
                    val parts = L7.s_2.E0(message, arrayOf("Plus"), 0, 6)
                    builder.b(o7.m.B0(parts) as String)
                    // The style from app.text.E_2 carries e1.x_2.t and l1.l_2.c. builder.e returns
                    // the index that the finally block hands to builder.c.
                    val styleIndex = builder.e(app.text.E_2(0L, 0L, e1.x_2.t, null, null, null, null, 0L, null, null, null, 0L,
                        l1.l_2.c, null, 61435))
                    // The finally block matches the builder.e call with builder.c(styleIndex),
                    // even if builder.b throws.
                    try {
                        builder.b("Plus")
                    } finally {
                        builder.c(styleIndex)
                    }
                    // With a single element in parts, nothing follows the styled "Plus".
                    if (parts.size > 1) {
                        builder.b(o7.m.K0(parts) as String)
                    }
                    val annotated = builder.f()
                    // bannerStyle is field k of the same app.ui3.L4_2 local that
                    // importedRecipeHeader reads field c from.
                    val bannerStyle = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).k
                    app.ui3.C4_2.c(annotated, null, Q6.a_2.o, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, bannerStyle,
                        comp, 384, 0, 262138)
                    comp.p(true)
                    comp.p(true)
                }
                comp.p(false)
                val title = result.title
                val imageUrl = result.imageUrl
                comp.X(-1929011950)
                // The edit action is rebuilt when onEditRecipe's group reads 2 (raw 131072), when
                // isEditable's group reads 2 (raw 8388608), or when context changes under comp.i.
                val editChanged = ((0x70000 and dirty) == 131072) or ((0x1c00000 and dirty) == 8388608) or comp.i(context)
                var editActionSlot = comp.L()
                if (editChanged || editActionSlot === empty) {
                    // G6.a_2 receives onEditRecipe, isEditable and context. Those two parameters
                    // reach nothing else in this method except the restart entry.
                    editActionSlot = G6.a_2(onEditRecipe, isEditable, context, 2)
                    comp.i0(editActionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onEditClick = editActionSlot as () -> Unit
                comp.p(false)
                // Passing 0 as changed makes importedRecipeHeader take all four groups from its
                // own comp checks. isEditing.value is cast to Boolean, matching the false the slot
                // started with.
                importedRecipeHeader(title, imageUrl, onEditClick, isEditing.value as Boolean, comp, 0)
                comp.X(-1928999333)
                val metadata = result.metadata
                // With null metadata p4.b_2.g is skipped, but comp.X(-1928999333) and its
                // comp.p(false) still run, so the call sequence around it stays the same.
                if (metadata != null) {
                    p4.b_2.g(metadata, comp, 0)
                }
                comp.p(false)
                a0.z_2.d(null, 8f, y0.G_2.d(4294308589L), comp, 432, 1)
                val tabIndexState = selectedTab as f0.g0_2
                val tabIndex = tabIndexState.b()
                val transparent = y0.n.g
                // The tab row gets tabIndex directly and selectedTab through N6.i_2 and N6.l_2;
                // only N6.l_2 also gets tabTitles.
                a0.z_2.j(tabIndex, androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), transparent, 0L,
                    n0.i_2.d(131168893, N6.i_2(selectedTab, 0), comp), N6.b_2.a,
                    n0.i_2.d(-365906925, N6.l_2(tabTitles, selectedTab, 0), comp), comp, 1794480)
                // targetTab reads the selected index again for the animated content.
                // transitionSpec is built once because it takes no inputs.
                val targetTab: Int? = tabIndexState.b()
                comp.X(-1928933893)
                var transitionSlot = comp.L()
                if (transitionSlot === empty) {
                    transitionSlot = M6.q_2(4)
                    comp.i0(transitionSlot)
                }
                val transitionSpec = transitionSlot as C7.b_2
                comp.p(false)
                // Content for each targetTab comes from G6.h_2 over result, userState,
                // nutritionResult, calculateNutrition and onSubscribe.
                androidx.compose.animation.a_2.b(targetTab, null, transitionSpec, null, "Tab Transition Animation", null,
                    n0.i_2.d(-556259791, G6.h_2(result, userState, nutritionResult, calculateNutrition, onSubscribe), comp),
                    comp, 1597824, 42)
                comp.p(true)
                comp.p(true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                // N6.h_2 receives all nine parameters and the unmodified changed, not dirty.
                restartScope.d = N6.h_2(result, importQuota, user, nutritionResult, calculateNutrition, onEditRecipe,
                    onSubscribe, isEditable, onTapPlusShareExtension, changed)
            }
        }

        /**
         * Emits a box, a row with a text from app.ui3.C4_2.b, and a value row. While
         * onFocusServings is true, the value row holds the H0.c_2.f field; otherwise it holds a
         * formatted summary and an app.ui3.Y0_2.a element. dirty groups are servings in bits 1 to
         * 3, onFocusServings in 4 to 6 and focusRequester in 7 to 9 (both taken from changed
         * alone), and updateServings in 10 to 12.
         */
        @JvmStatic
        fun servingsRow(
            servings: f1.y_2,
            onFocusServings: f0.b0_2,
            focusRequester: w0.o_2,
            updateServings: C7.b_2,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(-1847521819)
            // Only the servings and updateServings groups are computed. The onFocusServings and
            // focusRequester groups come from changed, so skipping (1170 under mask 0x493) needs
            // the caller to have set their low bits.
            val dirty = changed or (if (comp.g(servings)) 4 else 2) or (if (comp.i(updateServings)) 2048 else 1024)
            // Worked: changed 144 (16|128) with both comp checks false gives 144|2|1024 = 1170 and
            // matches. Changed 0 gives 1026, which stays 1026 under 0x493 and forces the else
            // branch.
            if ((dirty and 0x493) == 1170 && comp.B()) {
                comp.R()
            } else {
                comp.X(-1474011446)
                val emptyModifier = r0.o_2.a
                comp.X(-1474010898)
                // focused is read once here to choose the box modifier; the test at 625 reads
                // onFocusServings.value again.
                val focused = onFocusServings.value as Boolean
                val empty = f0.k_2.a
                val boxModifier: r0.r_2
                // The box is clickable only while onFocusServings is false, and its action is
                // built once over that state. While the flag is true, the text field is shown
                // instead of the summary.
                if (!focused) {
                    comp.X(1201736796)
                    var focusSlot = comp.L()
                    if (focusSlot === empty) {
                        // Because the slot is filled only when empty, the action keeps the
                        // onFocusServings object from the first pass, even if a different state
                        // object is passed later.
                        focusSlot = A6.y_2(onFocusServings, 8)
                        comp.i0(focusSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFocus = focusSlot as () -> Unit
                    comp.p(false)
                    boxModifier = androidx.compose.foundation.a_2.e(emptyModifier, null, onFocus, 7)
                } else {
                    boxModifier = emptyModifier
                }
                // These two comp.p(false) calls follow the comp.X calls at 536 and 534, inner one
                // first.
                comp.p(false)
                comp.p(false)
                val boxPolicy = I.q_2.d(r0.c_2.a, false)
                val boxKey = comp.P
                val boxLocals = comp.m()
                val boxMaterialized = r0.a_2.d(comp, boxModifier)
                val constructor = P0.j_2.b
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                val setMeasurePolicy = P0.j_2.f
                f0.b_2.y(setMeasurePolicy, comp, boxPolicy)
                val setLocals = P0.j_2.e
                f0.b_2.y(setLocals, comp, boxLocals)
                val setKeyHash = P0.j_2.g
                if (comp.O || comp.L() != boxKey) {
                    f1.o_2.o(boxKey, comp, boxKey, setKeyHash)
                }
                val setModifier = P0.j_2.d
                f0.b_2.y(setModifier, comp, boxMaterialized)
                val rowModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0f), 16f, 12f
                )
                val spaceBetween = I.l_2.f
                val centerVertically = r0.c_2.w
                val rowPolicy = I.A0_2.a(spaceBetween, centerVertically, comp, 54)
                val rowKey = comp.P
                val rowLocals = comp.m()
                val rowMaterialized = r0.a_2.d(comp, rowModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, rowPolicy)
                f0.b_2.y(setLocals, comp, rowLocals)
                if (comp.O || comp.L() != rowKey) {
                    f1.o_2.o(rowKey, comp, rowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, rowMaterialized)
                val label = K7.n.F(comp, 2131951943)
                val labelFontFamily = Q6.d_2.c.b.a.d
                val labelWeight = e1.x_2.s
                val letterSpacing = Y2.h_2.T(0.1)
                val labelFontSize = Y2.h_2.U(14)
                val textColor = Q6.a_2.o
                app.ui3.C4_2.b(label, null, textColor, labelFontSize, labelFontFamily, labelWeight, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, comp, 102261120, 0, 261770)
                val valueRowPolicy = I.A0_2.a(I.l_2.h(8f), centerVertically, comp, 54)
                val valueRowKey = comp.P
                val valueRowLocals = comp.m()
                val valueRowMaterialized = r0.a_2.d(comp, emptyModifier)
                comp.b0()
                if (comp.O) {
                    comp.l(constructor)
                } else {
                    comp.l0()
                }
                f0.b_2.y(setMeasurePolicy, comp, valueRowPolicy)
                f0.b_2.y(setLocals, comp, valueRowLocals)
                if (comp.O || comp.L() != valueRowKey) {
                    f1.o_2.o(valueRowKey, comp, valueRowKey, setKeyHash)
                }
                f0.b_2.y(setModifier, comp, valueRowMaterialized)
                if (onFocusServings.value as Boolean) {
                    comp.X(-522664556)
                    val lineHeight = Y2.h_2.U(20)
                    val inputFontSize = Y2.h_2.U(14)
                    // inputStyle reuses textColor and labelWeight from the text above, with 14 and
                    // 20 from Y2.h_2.U.
                    val inputStyle = a1.N_2(textColor, inputFontSize, labelWeight, null, 0L, 6, lineHeight, 16613368)
                    comp.X(1091563287)
                    var doneSlot = comp.L()
                    if (doneSlot === empty) {
                        // As with the focus action, A6.w_2 is built once over the first
                        // onFocusServings object and never replaced.
                        doneSlot = A6.w_2(onFocusServings, 1)
                        comp.i0(doneSlot)
                    }
                    val onDone = doneSlot as C7.b_2
                    comp.p(false)
                    val keyboardActions = R.Z_2(onDone, null, 62)
                    val keyboardOptions = R.a0_2(0, 3, 7, 115)
                    val fieldModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.o(emptyModifier, 100f), focusRequester
                    )
                    val fieldAlignment = r0.c_2.f
                    comp.X(1091520896)
                    // updateServings' group sits at bits 10 to 12; reading 2048 there rebuilds the
                    // change handler.
                    val updateChanged = (dirty and 0x1c00) == 2048
                    var valueChangeSlot = comp.L()
                    if (updateChanged || valueChangeSlot === empty) {
                        // A6.u_2 is rebuilt over the current updateServings when its group reads
                        // 2048, and otherwise reused from the slot.
                        valueChangeSlot = A6.u_2(4, updateServings)
                        comp.i0(valueChangeSlot)
                    }
                    val onValueChange = valueChangeSlot as C7.b_2
                    comp.p(false)
                    // (dirty and 0xe) forwards servings' group into bits 1 to 3, and 0xc00c00 adds
                    // fixed bits.
                    H0.c_2.f(servings, onValueChange, fieldModifier, B6.f_2.a, inputStyle, null, keyboardActions,
                        keyboardOptions, null, false, fieldAlignment, comp, (dirty and 0xe) or 0xc00c00, 6, 800)
                    comp.p(false)
                } else {
                    comp.X(-520734186)
                    val servingsText = servings.a
                    // The singular string is used only when L7.z_2.d0 of the text is exactly 1. A
                    // null result or any other number takes the other string, with the raw text as
                    // its argument.
                    val count = L7.z_2.d0(servingsText.b)
                    // Worked: if L7.z_2.d0 gives 1, pattern 2131951942 is used. If it gives 3 or
                    // null, 2131951941 is used, and in both cases the raw text fills the single
                    // argument.
                    val summary = String.format(
                        K7.n.F(comp, if (count == null || count != 1) 2131951941 else 2131951942)
                            .convertPositionalPlaceholders(),
                        *Arrays.copyOf(arrayOf<Any?>(servingsText.b), 1)
                    )
                    val summaryFontFamily = (comp.k(app.ui3.M4_2.a) as app.ui3.L4_2).l.a.d
                    val summaryWeight = e1.x_2.f
                    val summaryFontSize = Y2.h_2.U(14)
                    app.ui3.C4_2.b(summary, null, Q6.a_2.j, summaryFontSize, summaryFontFamily, summaryWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, comp, 1597824, 0, 262026)
                    app.ui3.Y0_2.a(p4.b_2.E(2131230867, 0, comp), "Change servings", emptyModifier, Q6.a_2.d, comp, 3504, 0)
                    comp.p(false)
                }
                t2.a_2.w(comp, true, true, true)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                // B6.b0_2 is also used by languageSettingsScreen; only its last argument differs,
                // 0 here and 4 there.
                restartScope.d = B6.b0_2(servings, onFocusServings, focusRequester, updateServings, changed, 0)
            }
        }

        /**
         * Resolves RMLanguageViewModel with the same owner, factory and extras steps as
         * imageImportHandler and reads the language pair from RMLocalization.rememberAppLanguage.
         * It keeps three states: autoTranslateState, showLanguagePicker and showConfirmation.
         * Everything is passed to a0.d3_2.a: popUpScreen and navController through I6.m, and the
         * viewModel, the language values, the states, the five languages and context through
         * I6.I_2.
         */
        @JvmStatic
        fun languageSettingsScreen(
            user: RMUser?,
            popUpScreen: () -> Unit,
            navController: p2.y_2,
            model: RMLanguageViewModel?,
            composer: f0.l_2,
            changed: Int
        ) {
            val comp = composer as f0.p_2
            comp.Z(-880185267)
            var viewModel: RMLanguageViewModel?
            if (((changed or (if (comp.i(user)) 4 else 2) or (if (comp.i(popUpScreen)) 32 else 16) or
                    (if (comp.i(navController)) 256 else 128) or 0x400) and 0x493) == 1170 && comp.B()
            ) {
                // The model group is forced to 0x400, its lowest bit, without consulting comp. So
                // only the user, popUpScreen and navController groups are compared, and skipping
                // needs 1170 under mask 0x493.
                comp.R()
                viewModel = model
            } else {
                comp.T()
                // As in imageImportHandler, bit 0 of changed together with comp.z() false keeps
                // the passed model; every other pass fetches one.
                if ((changed and 1) != 0 && !comp.z()) {
                    comp.R()
                    viewModel = model
                } else {
                    comp.Y(1890788296)
                    val owner = j2.a_2.a(comp)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = app.readonly.F_2.C(owner, comp)
                    comp.Y(1729797275)
                    val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else i2.a_2.b
                    val created = Y2.h_2.y0(RMLanguageViewModel::class.java, owner, factory, extras, comp)
                    comp.p(false)
                    comp.p(false)
                    // A Y2.h_2.y0 result of another type throws ClassCastException at this cast.
                    viewModel = created as RMLanguageViewModel
                }
                comp.q()
                val context = comp.k(AndroidCompositionLocals_androidKt.b) as Context
                // appLanguage.a is cast to String and appLanguage.b to C7.b_2, and either cast
                // throws on another type. Both values reach only I6.I_2.
                val appLanguage = RMLocalization.rememberAppLanguage(comp, 0)
                val languageCode = appLanguage.a as String
                val setAppLanguage = appLanguage.b as C7.b_2
                comp.X(-1804622333)
                var autoTranslateSlot = comp.L()
                val empty = f0.k_2.a
                if (autoTranslateSlot === empty) {
                    // autoTranslate is read from user only when the slot is first created; later
                    // changes to user do not update autoTranslateState.
                    val autoTranslate: Boolean? = user?.details?.preferences?.autoTranslate
                    autoTranslateSlot = f0.b_2.u(autoTranslate)
                    comp.i0(autoTranslateSlot)
                }
                val autoTranslateState = autoTranslateSlot as f0.b0_2
                var pickerSlot = t2.a_2.h(comp, false, -1804619393)
                if (pickerSlot === empty) {
                    // showLanguagePicker and showConfirmation both start false and are passed to
                    // I6.I_2 as state objects.
                    pickerSlot = f0.b_2.u(false)
                    comp.i0(pickerSlot)
                }
                val showLanguagePicker = pickerSlot as f0.b0_2
                var confirmationSlot = t2.a_2.h(comp, false, -1804617473)
                if (confirmationSlot === empty) {
                    confirmationSlot = f0.b_2.u(false)
                    comp.i0(confirmationSlot)
                }
                val showConfirmation = confirmationSlot as f0.b0_2
                comp.p(false)
                // The five languages are listed in a fixed order, each paired with its label
                // string.
                val languages = o7.n.h0(arrayOf(
                    H6.d_2(RMLanguage.EN, K7.n.F(comp, 2131953987)),
                    H6.d_2(RMLanguage.ES, K7.n.F(comp, 2131953992)),
                    H6.d_2(RMLanguage.DE, K7.n.F(comp, 2131953989)),
                    H6.d_2(RMLanguage.FR, K7.n.F(comp, 2131953988)),
                    H6.d_2(RMLanguage.PT, K7.n.F(comp, 2131953990))
                ))
                // This is the same color constant that importingResultContent passes to its
                // a0.z_2.d call.
                val background = y0.G_2.d(4294308589L)
                val contentColor = Q6.a_2.o
                a0.d3_2.a(null, n0.i_2.d(-980437743, I6.m(popUpScreen, navController, 3), comp), null, null, null, 0,
                    background, contentColor, null,
                    n0.i_2.d(20228060, I6.I_2(viewModel, languageCode, showLanguagePicker, autoTranslateState, languages,
                        setAppLanguage, context, showConfirmation), comp),
                    comp, 819462192, 317)
            }
            val restartScope = comp.t()
            if (restartScope != null) {
                // The restart entry receives the resolved viewModel, fetched or passed, rather
                // than the model argument, plus the unmodified changed.
                restartScope.d = B6.b0_2(user, popUpScreen, navController, viewModel, changed, 4)
            }
        }
    }
}
