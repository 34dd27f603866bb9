package app.data.post

import androidx.sqlite.SQLiteStatement
import com.pellafen.data.local.entity.RMPostEntity

/**
 * Binds an RMPostEntity to the `posts` upsert statements (MultiPurposeLambda case 6): the INSERT
 * takes the ten columns in table order, the UPDATE the same ten and then the id again for its
 * WHERE clause.
 */
object PostEntityBinder {
    fun bindInsert(statement: SQLiteStatement, entity: RMPostEntity) {
        statement.bindText(1, entity.id)
        entity.title?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        entity.imageUrl?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        entity.rating?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
        entity.cookTime?.let { statement.bindLong(5, it.toLong()) } ?: statement.bindNull(5)
        entity.prepTime?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
        entity.servings?.let { statement.bindLong(7, it.toLong()) } ?: statement.bindNull(7)
        entity.updatedAtEpochMs?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
        statement.bindLong(9, entity.cachedAtEpochMs)
        statement.bindText(10, entity.json)
    }

    fun bindUpdate(statement: SQLiteStatement, entity: RMPostEntity) {
        bindInsert(statement, entity)
        statement.bindText(11, entity.id)
    }
}
