/*
 * Room-style data access for the `posts` table, where every method runs its SQL inside
 * `performSuspending` on the held database. The three writes pass `isReadOnly = false` and
 * `inTransaction = true`, so each insert or delete runs in its own transaction. The lookup by id
 * passes `true, false`, a read-only call with no transaction. Each hand-prepared statement is
 * closed in a `finally` block.
 */
package app.data.post

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import com.pellafen.data.local.RMDatabase_Impl
import com.pellafen.data.local.dao.RMPostDao
import com.pellafen.data.local.entity.RMPostEntity
import androidx.sqlite.SQLiteStatement

class PostDaoImpl(__db: RMDatabase_Impl) : RMPostDao {

    private val __db: RMDatabase_Impl = __db

    /**
     * Binds an entity to the ten `?` placeholders in column order, so slot 4 is always `rating`.
     * The nullable fields bind SQL NULL when absent, and the Int fields are widened with
     * `toLong()`.
     */
    private val converter: EntityInsertAdapter<RMPostEntity> = object : EntityInsertAdapter<RMPostEntity>() {
        // An insert of an existing id replaces the cached row.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `posts` (`id`,`title`,`imageUrl`,`rating`,`cookTime`,`prepTime`,`servings`,`updatedAtEpochMs`,`cachedAtEpochMs`,`json`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: RMPostEntity) {
            statement.bindText(1, entity.id)
            // `bindText` returns Unit, not null, so the elvis branch runs only when the field
            // itself is null.
            entity.title?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            entity.imageUrl?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            entity.rating?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
            entity.cookTime?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
            entity.prepTime?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
            entity.servings?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
            entity.updatedAtEpochMs?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
            // `id`, `cachedAtEpochMs` and `json` are non-nullable and are bound without a null
            // check.
            statement.bindLong(9, entity.cachedAtEpochMs)
            statement.bindText(10, entity.json)
        }
    }

    override suspend fun insertPost(post: RMPostEntity) {
        performSuspending(__db, false, true) { _connection ->
            converter.insert(_connection, post)
        }
    }

    override suspend fun deleteAllPosts() {
        performSuspending(__db, false, true) { _connection ->
            val statement = _connection.prepare("DELETE FROM posts")
            // The `finally` closes the statement even when `step()` throws, so a failed delete
            // does not leave it open.
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getPostById(postId: String): RMPostEntity? {
        return performSuspending(__db, true, false) { _connection ->
            val statement = _connection.prepare("SELECT * FROM posts WHERE id = ?")
            try {
                statement.bindText(1, postId)
                // Only the first matching row is read, and no match gives null instead of an
                // error.
                if (statement.step()) RMPostEntity.fromStatement(statement) else null
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deletePostById(postId: String) {
        performSuspending(__db, false, true) { _connection ->
            val statement = _connection.prepare("DELETE FROM posts WHERE id = ?")
            try {
                statement.bindText(1, postId)
                // Deleting an id that is not stored changes no row and raises no error.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
