package app.di3

import android.content.Context
import androidx.room.Room
import com.pellafen.data.local.RMDatabase

/** Provides the Room database that caches posts. */
object DatabaseModule {
    fun provideDatabase(context: Context): RMDatabase =
        Room.databaseBuilder(context, RMDatabase::class.java, "pellafen.db").build()
}
