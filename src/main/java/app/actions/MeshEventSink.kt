package app.actions

import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * The mesh's sink for inbound "msg" frames: runs [TaskContinuation]'s variant [kind] on them and
 * answers whether the message was handled (the mesh acks only then). [arity] and [completion] are
 * the suspend-lambda slots Java passes.
 */
class MeshEventSink(arity: Int, completion: Any?, private val kind: Int) : (String, JSONObject) -> Boolean {
    override fun invoke(peerId: String, message: JSONObject): Boolean =
        runBlocking { TaskContinuation(kind, null, null)(peerId, message) as Boolean }
}
