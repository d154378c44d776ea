// Stand-in for SQLCipher's SupportFactory (native only): hands on to androidx.sqlite's framework helper and does NOT encrypt.
package net.sqlcipher.database

import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import java.io.File
import java.security.MessageDigest

/**
 * Like SQLCipher, a stored database opens only with the key it was created with: a digest of the
 * key is kept beside the file, and another key fails as "file is not a database".
 */
class SupportFactory(private val key: ByteArray) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val helper = FrameworkSQLiteOpenHelperFactory().create(configuration)
        val name = configuration.name ?: return helper
        val file = configuration.context.getDatabasePath(name)
        return object : SupportSQLiteOpenHelper by helper {
            override val writableDatabase: SupportSQLiteDatabase get() = checked(file) { helper.writableDatabase }
            override val readableDatabase: SupportSQLiteDatabase get() = checked(file) { helper.readableDatabase }
        }
    }

    private fun checked(file: File, open: () -> SupportSQLiteDatabase): SupportSQLiteDatabase {
        val check = File(file.path + "-key")
        val digest = MessageDigest.getInstance("SHA-256").digest(key)
        val fresh = !file.exists()
        if (!fresh && check.exists() && !check.readBytes().contentEquals(digest)) {
            throw SQLiteException("file is not a database")
        }
        val db = open()
        if (fresh || !check.exists()) check.writeBytes(digest)
        return db
    }
}
