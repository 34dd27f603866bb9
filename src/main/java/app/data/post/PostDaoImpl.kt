package app.data.post

import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import com.pellafen.data.local.RMDatabase_Impl
import com.pellafen.data.local.dao.RMPostDao
import com.pellafen.data.local.entity.RMPostEntity
import migration.MigrationStep

class PostDaoImpl(__db: RMDatabase_Impl) : RMPostDao {

    private val __db: RMDatabase_Impl = __db

    init {
        MigrationStep(14)
        MigrationStep(15)
    }

    private val converter: EntityInsertAdapter<RMPostEntity> = androidx.credentials.playservices.a_2()

    /**
     * Writes pass read-only false and run inside a transaction. The read below uses a read-only
     * connection with no transaction.
     */
    override suspend fun insertPost(post: RMPostEntity) {
        performSuspending(__db, false, true) { _connection ->
            converter.insert(_connection, post)
        }
    }

    override suspend fun deleteAllPosts() {
        performSuspending(__db, false, true) { _connection ->
            val statement = _connection.prepare("DELETE FROM RMPostEntity")
            // The statement is closed in finally, so it is released even when binding or stepping
            // throws.
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun getPostById(postId: String): RMPostEntity? {
        return performSuspending(__db, true, false) { _connection ->
            val statement = _connection.prepare("SELECT * FROM RMPostEntity WHERE id = ?")
            try {
                // Parameter indexes are 1-based, and the single placeholder is index 1.
                statement.bindText(1, postId)
                // Only the first matching row is read. When no row matches, the result is null.
                if (statement.step()) RMPostEntity.fromStatement(statement) else null
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deletePostById(postId: String) {
        performSuspending(__db, false, true) { _connection ->
            val statement = _connection.prepare("DELETE FROM RMPostEntity WHERE id = ?")
            try {
                statement.bindText(1, postId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}
