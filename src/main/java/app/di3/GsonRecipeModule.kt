package app.di3

import account.ResourceJsonLoader
import android.content.Context
import com.google.gson.Gson

/** Provides Gson and the reader of the bundled example recipes. */
object GsonRecipeModule {
    fun provideGson(): Gson = Gson()

    fun provideRMRecipeMockReader(context: Context, gson: Gson): ResourceJsonLoader = ResourceJsonLoader(context, gson)
}
