package app.reactions

import android.content.Context

/** The quick reactions offered on a message: the user's own list (prefs pliusc3_reactions, "quick", U+0001 between them), or the defaults. */
object QuickReactions {
    @JvmField val DEFAULTS = listOf("👍", "❤️", "😂", "😮", "😢", "🙏")

    fun load(context: Context): List<String> =
        context.applicationContext.getSharedPreferences("pliusc3_reactions", Context.MODE_PRIVATE).getString("quick", null)
            ?.split("\u0001")?.filter { it.isNotEmpty() } ?: DEFAULTS
}
