/*
 * Room database implementation backing a single `posts` table, whose layout must match
 * `RMPostEntity`. `createOpenDelegate` provides the SQL that creates and drops the schema, and the
 * check that validates an existing file against the expected column and index layout. The
 * invalidation tracker and `clearAllTables` both cover only `posts`. The DAO is created lazily on
 * the first `posts()` call and reused afterwards.
 */
package com.pellafen.data.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.pellafen.data.local.dao.RMPostDao
import app.data.post.PostDaoImpl
import kotlin.reflect.KClass

class RMDatabase_Impl : RMDatabase() {
    /**
     * Kotlin `lazy` builds the DAO once, on first access through `posts()`, and every later call
     * returns that same instance.
     */
    private val _rMPostDao = lazy { PostDaoImpl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Schema version 1; the first identity string is the same value that `createAllTables`
        // writes into `room_master_table`.
        val _openDelegate = object : RoomOpenDelegate(1, "f94cba755b39b8d8e93bbfb9af076c53", "f56a7cb3e227d8467473bc291ffa8c43") {
            override fun createAllTables(connection: SQLiteConnection) {
                // Column order is significant: `RMPostEntity.fromStatement` reads `SELECT *` rows
                // by position 0 to 9 in exactly this order. Any column change must be mirrored in
                // `onValidateSchema` and the entity.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`id` TEXT NOT NULL, `title` TEXT, `imageUrl` TEXT, `rating` INTEGER, `cookTime` INTEGER, `prepTime` INTEGER, `servings` INTEGER, `updatedAtEpochMs` INTEGER, `cachedAtEpochMs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_posts_cachedAtEpochMs` ON `posts` (`cachedAtEpochMs`)")
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_posts_updatedAtEpochMs` ON `posts` (`updatedAtEpochMs`)")
                // Room's bookkeeping table; `INSERT OR REPLACE` on the fixed id 42 keeps exactly
                // one identity row, even when this runs again.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f94cba755b39b8d8e93bbfb9af076c53')")
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Only the entity table is dropped; `room_master_table` is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `posts`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Sets up invalidation tracking on every open, so observers of `posts` are told
                // when it changes.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Removes FTS sync triggers before any migration runs.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected `TableInfo` and compares it with what `read` finds in the
            // database. The id column has primary-key position 1; 0 means a column is not part of
            // the key. Both indices are non-unique and ascending.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val columnsPosts = mutableMapOf<String, TableInfo.Column>()
                columnsPosts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("rating", TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("cookTime", TableInfo.Column("cookTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("prepTime", TableInfo.Column("prepTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("servings", TableInfo.Column("servings", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("updatedAtEpochMs", TableInfo.Column("updatedAtEpochMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("cachedAtEpochMs", TableInfo.Column("cachedAtEpochMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                columnsPosts.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val foreignKeysPosts = mutableSetOf<TableInfo.ForeignKey>()
                val indicesPosts = mutableSetOf<TableInfo.Index>()
                indicesPosts.add(TableInfo.Index("index_posts_cachedAtEpochMs", false, listOf("cachedAtEpochMs"), listOf("ASC")))
                indicesPosts.add(TableInfo.Index("index_posts_updatedAtEpochMs", false, listOf("updatedAtEpochMs"), listOf("ASC")))
                val infoPosts = TableInfo("posts", columnsPosts, foreignKeysPosts, indicesPosts)
                val existingPosts = read(connection, "posts")
                // Any difference in columns, nullability, key position or indices fails
                // validation, and the message prints both layouts.
                if (!infoPosts.equals(existingPosts)) {
                    return RoomOpenDelegate.ValidationResult(false, "posts(com.pellafen.data.local.entity.RMPostEntity).\n Expected:\n" + infoPosts + "\n Found:\n" + existingPosts)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        // Only `posts` is tracked; there are no FTS shadow tables and no views.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "posts")
    }

    public override fun clearAllTables() {
        // Deletes all rows from `posts`; the schema is kept.
        super.performClear(false, "posts")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // The DAO is listed with an empty list, so it requires no type converters.
        _typeConvertersMap.put(RMPostDao::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        // No auto-migration specs are declared.
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        // The list is empty, so no automatic migrations exist for this database.
        return _autoMigrations
    }

    override fun posts(): RMPostDao = _rMPostDao.value
}
