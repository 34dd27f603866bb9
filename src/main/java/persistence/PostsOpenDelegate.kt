/*
 * Manages the posts table schema for RMDatabase_Impl. a creates posts and room_master_table and
 * stores the identity hash. b drops posts. d initialises the database's invalidation tracker, and
 * f calls Toolkit.dropFtsSyncTriggers. g compares the expected posts schema with the table found
 * on the connection and reports whether they match.
 */
package persistence

import android.support.v4.media.session.b_2
import androidx.room.L_2
import androidx.room.M_2
import com.pellafen.data.local.RMDatabase_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import schema.TableColumn
import schema.TableSchema
import sqlite.DbConnection
import support.Toolkit
import util.Loaders

/**
 * The first hash passed to M_2 is the same string that a writes into room_master_table under id
 * 42.
 */
class PostsOpenDelegate(
    val database: RMDatabase_Impl,
) : M_2(1, "5b657d23e6bd2a73b7e2da2147e59ab8", "e644cb0d8923184dd884c4524522a17d") {
    override fun a(connection: DbConnection) {
        // id is the text primary key. cachedAtEpochMs and json are NOT NULL, and every other
        // column may hold null.
        b_2.s(connection, "CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `title` TEXT, `imageUrl` TEXT, `rating` INTEGER, `cookTime` INTEGER, `prepTime` INTEGER, `servings` INTEGER, `updatedAtEpochMs` INTEGER, `cachedAtEpochMs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
        b_2.s(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, even if this runs again.
        b_2.s(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b657d23e6bd2a73b7e2da2147e59ab8')")
    }

    override fun b(connection: DbConnection) {
        // Only posts is dropped; room_master_table stays.
        b_2.s(connection, "DROP TABLE IF EXISTS `posts`")
    }

    override fun c(connection: DbConnection) {
    }

    override fun d(connection: DbConnection) {
        database.internalInitInvalidationTracker(connection)
    }

    override fun e(connection: DbConnection) {
    }

    override fun f(connection: DbConnection) {
        Toolkit.dropFtsSyncTriggers(connection)
    }

    override fun g(connection: DbConnection): L_2 {
        val _columnsPosts: LinkedHashMap<String, TableColumn> = LinkedHashMap<String, TableColumn>()
        // The third argument is true exactly for the NOT NULL columns in a: id, cachedAtEpochMs
        // and json. The 1 in the fourth slot appears only for id, the single primary-key column.
        _columnsPosts.put("id", TableColumn("id", "TEXT", true, 1, null, 1))
        _columnsPosts.put("title", TableColumn("title", "TEXT", false, 0, null, 1))
        _columnsPosts.put("imageUrl", TableColumn("imageUrl", "TEXT", false, 0, null, 1))
        _columnsPosts.put("rating", TableColumn("rating", "INTEGER", false, 0, null, 1))
        _columnsPosts.put("cookTime", TableColumn("cookTime", "INTEGER", false, 0, null, 1))
        _columnsPosts.put("prepTime", TableColumn("prepTime", "INTEGER", false, 0, null, 1))
        _columnsPosts.put("servings", TableColumn("servings", "INTEGER", false, 0, null, 1))
        _columnsPosts.put("updatedAtEpochMs", TableColumn("updatedAtEpochMs", "INTEGER", false, 0, null, 1))
        _columnsPosts.put("cachedAtEpochMs", TableColumn("cachedAtEpochMs", "INTEGER", true, 0, null, 1))
        _columnsPosts.put("json", TableColumn("json", "TEXT", true, 0, null, 1))
        // The table declares no foreign keys and no indices.
        val _foreignKeysPosts: Set<Nothing> = LinkedHashSet()
        val _indicesPosts: Set<Nothing> = LinkedHashSet()
        val _infoPosts: TableSchema = TableSchema("posts", _columnsPosts, _foreignKeysPosts, _indicesPosts)
        // The actual schema is read from the connection, so the check reflects the file on disk
        // rather than the statements in a.
        val _existingPosts: TableSchema = Loaders.readTableInfo(connection, "posts")
        // On a mismatch the result is false with a message naming the entity class and printing
        // both schemas; otherwise the result is true with no message.
        if (!_infoPosts.equals(_existingPosts)) {
            return L_2(false,
                    "posts(com.pellafen.data.local.entity.RMPostEntity).\n Expected:\n" + _infoPosts + "\n Found:\n" + _existingPosts)
        }
        return L_2(true, null)
    }
}
