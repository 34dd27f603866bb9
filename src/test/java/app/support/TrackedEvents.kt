package app.support

import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import java.util.concurrent.CopyOnWriteArrayList

/** Records the names and properties of the events the app's Amplitude instance tracks once [Amplitude.add]ed to it. */
class TrackedEvents : Plugin {
    override val type = Plugin.Type.Enrichment
    override lateinit var amplitude: Amplitude
    val names = CopyOnWriteArrayList<String>()
    val properties = CopyOnWriteArrayList<Map<String, Any?>?>()

    override fun execute(event: BaseEvent): BaseEvent {
        names += event.eventType
        properties += event.eventProperties
        return event
    }
}
