/*
 * Bundles many unrelated one-shot tasks into a single Runnable: the type given at construction
 * selects a branch in run, which casts target to the type that branch needs and does that work
 * whenever the runnable is executed. Most branches forward target to one method or static helper.
 * The longer branches do the following: lay out a Compose root and check its semantics; load an
 * emoji font and report it to a callback; continue a side sheet settle; dispatch process pause and
 * stop events; and set up a constraint-tracking worker. That last setup creates another instance
 * with type 13, which cancels the worker's constraint-listening Job once the worker's future
 * completes.
 */
package app.runner

import android.os.Bundle
import android.os.Trace
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.constraints.listen
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.activity.ComposeRootView
import app.activity.ProgressHandler
import app.deferred.PendingUpdate
import app.endicon.ClearIconController
import app.endicon.DropdownIconController
import app.executor.InlineExecutor
import app.runnables.PairActionRunnable
import app.scheduling.CriticalSectionAction
import app.shared.FontMetadataRepo
import app.sidesheet.SheetSettleTracker
import app.strings.Concat
import app.text.EmojiFontLoader
import app.typeface.TypefaceFactory
import app.upload.UploadSession
import app.workertags.ConstraintTrackingTag
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.installations.FirebaseInstallations
import com.revenuecat.purchases.amazon.AmazonBilling
import java.io.File
import kotlinx.coroutines.Job

/** Runs one of several small actions on [target], chosen by [type]. */
public class ActionRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    /**
     * Used by type 12: it finds the delegate worker class named in the input data and completes
     * worker.future with Failure or Retry, or hands the work to the delegate's startWork,
     * depending on what it finds.
     */
    private fun setUpAndRunConstraintTracking() {
        val worker = target as ConstraintTrackingWorker
        // If the future is already cancelled, the method returns without setting anything.
        if (!worker.future.isCancelled) {
            val className = worker.inputData.getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = Logger.get()
            // A null or empty class name skips all setup and goes to the final else, which sets
            // Failure.
            if (className != null && className.length != 0) {
                worker.delegate = worker.workerFactory.a(worker.applicationContext, className, worker.a)
                // When no delegate could be created for the name, the work fails instead of being
                // retried.
                if (worker.delegate == null) {
                    logger.a(ConstraintTrackingTag.TAG, "No worker to delegate to.")
                    worker.future.set(ListenableWorker.Result.Failure())
                } else {
                    val workManagerImpl = WorkManagerImpl.getInstance(worker.applicationContext)
                    val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                    val uuidId = worker.id.toString()
                    // The WorkSpec is looked up by this worker's id; without it there is nothing
                    // to track constraints against, so the result is Failure.
                    val workSpec = workSpecDao.getWorkSpec(uuidId)
                    if (workSpec == null) {
                        worker.future.set(ListenableWorker.Result.Failure())
                    } else {
                        val constraints = WorkConstraintsTracker(workManagerImpl.trackers)
                        // Listening starts before the constraints are checked, and the worker
                        // itself is passed as the listener.
                        val job = constraints.listen(workSpec, workManagerImpl.workTaskExecutor.taskCoroutineDispatcher, worker)
                        // Whenever the future completes, for any reason, a type 13 ActionRunnable
                        // cancels the listening job so that it does not outlive the work.
                        worker.future.addListener(ActionRunnable(job, 13), InlineExecutor(0))
                        // When the constraints already hold, the delegate starts now, and its
                        // completion triggers a PairActionRunnable with type 9 on the worker's
                        // background executor.
                        if (constraints.areAllConstraintsMet(workSpec)) {
                            logger.a(ConstraintTrackingTag.TAG, "Constraints met for delegate " + className)
                            try {
                                val startWork = worker.delegate!!.startWork()
                                startWork.addListener(PairActionRunnable(9, worker, startWork), worker.backgroundExecutor)
                            } catch (th: Throwable) {
                                val logTag = ConstraintTrackingTag.TAG
                                val message = Concat.join("Delegated worker ", className, " threw exception in startWork.")
                                if (logger.a <= 3) {
                                    Log.d(logTag, message, th)
                                }
                                synchronized(worker.b) {
                                    if (worker.c) {
                                        logger.a(logTag, "Constraints were unmet, Retrying.")
                                        worker.future.set(ListenableWorker.Result.Retry())
                                    } else {
                                        worker.future.set(ListenableWorker.Result.Failure())
                                    }
                                }
                            }
                        } else {
                            // Unmet constraints at start give Retry rather than Failure, so
                            // WorkManager reschedules the work.
                            logger.a(ConstraintTrackingTag.TAG, "Constraints not met for delegate " + className + ". Requesting retry.")
                            worker.future.set(ListenableWorker.Result.Retry())
                        }
                    }
                }
            } else {
                logger.b(ConstraintTrackingTag.TAG, "No worker to delegate to.")
                worker.future.set(ListenableWorker.Result.Failure())
            }
        }
    }

    /**
     * Each type runs one branch, and any type outside 0 to 28 runs the AmazonBilling branch.
     */
    override fun run() {
        when (type) {
            0 -> {
                (target as CarouselLayoutManager).n0()
            }
            1 -> {
                val uploadSession = target as UploadSession
                val action = CriticalSectionAction(uploadSession, 4)
                (uploadSession.eventStore as SQLiteEventStore).n0(action)
            }
            // The hover-exit flag is cleared first; the stored previous event must be non-null and
            // a hover-exit event, else this branch throws, and that event is then replayed through
            // handleMotionEvent.
            2 -> {
                val progressHandler = target as ProgressHandler
                progressHandler.hoverExitReceived = false
                val motionEvent = progressHandler.previousMotionEvent!!
                if (motionEvent.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                progressHandler.handleMotionEvent(motionEvent)
            }
            // Layout is forced before the semantics check, and each step gets its own trace
            // section, whose finally block keeps begin and end balanced even if the step throws.
            3 -> {
                val composeRootView = target as ComposeRootView
                Trace.beginSection("measureAndLayout")
                try {
                    composeRootView.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    composeRootView.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The flag is cleared only after both steps succeed, so if either step throws,
                // semanticsCheckScheduled stays true.
                composeRootView.semanticsCheckScheduled = false
            }
            // With no callback registered there is nothing to report to, so the loader returns
            // before fetching anything.
            4 -> {
                val emojiFontLoader = target as EmojiFontLoader
                synchronized(emojiFontLoader.lock) {
                    if (emojiFontLoader.callback == null) {
                        return
                    }
                }
                try {
                    val fontInfo = emojiFontLoader.retrieveFontInfo()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(emojiFontLoader.lock) {}
                    }
                    // Any nonzero result code becomes an exception, which the catch below turns
                    // into onFailed followed by cleanUp.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // The outer trace section covers building the typeface and opening the font
                    // file, and the inner one covers creating the metadata; a null buffer or
                    // typeface throws and ends in onFailed.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = emojiFontLoader.context
                        val typeface = TypefaceFactory.createFromFontInfo(context, arrayOf(fontInfo), 0)
                        val buffer = b_2.y(emojiFontLoader.context, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            FontMetadataRepo(typeface, b_2.A(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have changed while
                    // the font loaded; if it is now null, the result is dropped.
                    synchronized(emojiFontLoader.lock) {
                        val callback = emojiFontLoader.callback
                        if (callback != null) {
                            callback.onLoaded(metadataRepo)
                        }
                    }
                    // cleanUp runs on both the success path and the failure path.
                    emojiFontLoader.cleanUp()
                } catch (th: Throwable) {
                    synchronized(emojiFontLoader.lock) {
                        val callback = emojiFontLoader.callback
                        if (callback != null) {
                            callback.onFailed(th)
                        }
                    }
                    emojiFontLoader.cleanUp()
                }
            }
            5 -> {
                PendingUpdate.dispatch(target as PendingUpdate)
            }
            6 -> {
                // settlePosted is reset before anything else, so it is already false whichever of
                // the two settle paths runs.
                val tracker = target as SheetSettleTracker
                tracker.settlePosted = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior<*>
                val dragHelper = sideSheetBehavior.i
                if (dragHelper != null && dragHelper.f()) {
                    tracker.continueSettling(tracker.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.w(tracker.targetState)
                }
            }
            // ON_PAUSE is dispatched only when the value read from b is zero. ON_STOP also needs a
            // to be zero and c to be true; c is set by the pause step, so in a single run the stop
            // event never comes before the pause event.
            7 -> {
                val lifecycleOwner = target as ProcessLifecycleOwner
                val resumedCount = lifecycleOwner.b
                val registry = lifecycleOwner.f
                if (resumedCount == 0) {
                    lifecycleOwner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.d = true
                }
            }
            // Cancellation is mirrored in one direction only: when b is cancelled, a is cancelled
            // with a null cause.
            8 -> {
                val coroutineWorker = target as CoroutineWorker
                if (coroutineWorker.b.isCancelled) {
                    coroutineWorker.a.cancel(null)
                }
            }
            9 -> {
                (target as ClearIconController).animateIcon(true)
            }
            // The icon state and wasPopupShowing come from a single read of isPopupShowing, so the
            // two always agree.
            10 -> {
                val controller = target as DropdownIconController
                val isPopupShowing = controller.autoCompleteTextView.isPopupShowing
                controller.updateIconState(isPopupShowing)
                controller.wasPopupShowing = isPopupShowing
            }
            11 -> {
                (target as TextInputLayout).d.requestLayout()
            }
            12 -> {
                setUpAndRunConstraintTracking()
            }
            // Posted by setUpAndRunConstraintTracking to end constraint listening once the
            // worker's future completes.
            13 -> {
                (target as Job).cancel(null)
            }
            // Types 14 to 28 each hand target to one call, and the cast names the type that call
            // expects; a target of any other type fails with ClassCastException before the call.
            14 -> {
                AppEventQueue.b(target as FlushReason)
            }
            15 -> {
                UserDataStore.a(target as Bundle)
            }
            16 -> {
                AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)
            }
            17 -> {
                CodelessMatcher.a(target as CodelessMatcher)
            }
            18 -> {
                CancellationTokenSource.c(target as CancellationTokenSource)
            }
            19 -> {
                Task.Companion.f(target as TaskCompletionSource<*>)
            }
            20 -> {
                FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
            }
            21 -> {
                FetchedAppGateKeepersManager.b(target as FetchedAppGateKeepersManager.Callback)
            }
            22 -> {
                FetchedAppSettingsManager.b(target as FetchedAppSettingsManager.FetchedAppSettingsCallback)
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                FileLruCache.a(target as Array<File>)
            }
            24 -> {
                FileLruCache.b(target as FileLruCache)
            }
            25 -> {
                DeviceAuthDialog.n(target as DeviceAuthDialog)
            }
            26 -> {
                ToolTipPopup.a(target as ToolTipPopup)
            }
            27 -> {
                (target as com.google.android.material.timepicker.e_2).b()
            }
            28 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            else -> {
                // Every type above 28 or below 0 ends here, so an unknown type calls
                // AmazonBilling.b with target cast to a function.
                AmazonBilling.b(target as Function1<*, *>)
            }
        }
    }
}
