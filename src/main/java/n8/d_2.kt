package n8

import android.os.Process

/**
 * Stands for Play services' "GmsDynamite" thread (com.google.android.gms.dynamite.zza, package
 * private there), which app.share.ui.loadDynamiteClassLoader starts: at background priority it only
 * waits, so it stays alive and its context class loader can be read.
 */
class d_2(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        synchronized(this) {
            try {
                while (true) {
                    (this as Object).wait()
                }
            } catch (e: InterruptedException) {
            }
        }
    }
}
