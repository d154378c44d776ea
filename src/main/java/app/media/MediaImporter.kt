package app.media

import android.content.Context

/** What a picked file is read through: the context whose content resolver opens its Uri. */
class MediaImporter(@JvmField val context: Context)
