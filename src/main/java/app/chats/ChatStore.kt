package app.chats

import android.content.Context
import com.example.securep2pmessenger.data.local.AppDatabase
import com.example.securep2pmessenger.data.local.GroupEntity

/** A chat of the chat list: its id (a peer's or a group's) and name. */
data class ChatEntry(@JvmField val id: String, @JvmField val name: String)

/** The chats kept on this device: groups are left here. */
class ChatStore(private val context: Context) {
    /** The group's members other than us, and the group gone from this device. */
    suspend fun leaveGroup(groupId: String, selfId: String): List<String> {
        val dao = AppDatabase.Companion.get(context).groupDao()
        val group = dao.getById(groupId) as GroupEntity? ?: return emptyList()
        dao.delete(groupId)
        AppDatabase.Companion.get(context).messageDao().deleteConversation(groupId)
        return group.membersCsv.split(',').map { it.trim() }.filter { it.isNotEmpty() && it != selfId }
    }
}
