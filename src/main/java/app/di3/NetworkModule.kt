/*
 * Wires the network stack: one OkHttp client carrying the auth interceptor, Retrofit instances on
 * that client with the base URL and Gson conversion, and the two API interfaces created from them.
 */
package app.di3

import app.datastore.AuthInterceptor
import app.network.api.ImageApi
import app.network.api.RecipeApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides the HTTP client and the backend's Retrofit interfaces. The backend's base URL is a
 * setting: the system property `pellafen.api.url`.
 */
object NetworkModule {
    /**
     * The system property is read on every access, so a value set before provideRetrofit runs
     * takes effect; without it, the built-in default applies.
     */
    val baseUrl: String
        get() = System.getProperty("pellafen.api.url", "https://api.cookapp.example/")

    fun provideOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authInterceptor).build()

    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    fun providePellaFenApi(retrofit: Retrofit): RecipeApi = retrofit.create(RecipeApi::class.java)

    /**
     * Builds its own Retrofit from the client instead of taking the shared one, so the image API
     * gets a separate instance with the same base URL and converter.
     */
    fun provideStorageServer(client: OkHttpClient): ImageApi = provideRetrofit(client).create(ImageApi::class.java)
}
