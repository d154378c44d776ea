package mesh

import android.content.Context
import app.actions.AppComponents
import app.mesh.CotBroadcaster
import app.mesh.MeshManager
import app.mesh.WifiAwareController
import app.settings.SettingsStore

/**
 * The mesh settings card's view model. Each switch saves its setting; the mesh switch also starts
 * or stops the mesh as the settings watcher (app.actions.MeshServiceToggle) does. Position sharing
 * and the ATAK bridge are read by CotBroadcaster on each tick. The mesh page hands it its own store, whose
 * settings it shows.
 */
class MeshViewModel(context: Context, private val store: SettingsStore = SettingsStore(context.applicationContext)) : androidx.lifecycle.ViewModel() {
    private val appContext: Context = context.applicationContext

    fun setMeshEnabled(enabled: Boolean) {
        store.setMeshEnabled(enabled)
        val me = AppComponents.identityStore.currentIdentity()
        if (enabled && me.id.isNotBlank()) {
            MeshManager.start(appContext, me.id, me.displayName)
            WifiAwareController.instance.start(appContext, me.id, me.displayName)
            CotBroadcaster.start(appContext)
        } else {
            CotBroadcaster.stop()
            WifiAwareController.instance.stop()
            MeshManager.stop()
        }
    }

    fun setSharePosition(enabled: Boolean) = store.setShareLocation(enabled)

    fun setAtakBridge(enabled: Boolean) = store.setCotBroadcast(enabled)
}
