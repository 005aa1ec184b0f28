package network

import app.json.RetrofitCalls
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.UserStorage
import javax.inject.Singleton

/**
 * The network providers of the app's component: Gson, the auth interceptor, OkHttp, Retrofit and
 * the RetrofitCalls service. Every URL the app requests is absolute (@Url), so the base URL only
 * serves the few relative paths.
 */
@Module
object NetworkModule {

    /** Untyped bodies keep whole numbers as Long, so an id such as 12 reads back as "12". */
    @Provides
    @Singleton
    @JvmStatic
    fun provideGson(): Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    @Provides
    @Singleton
    @JvmStatic
    fun provideAuthInterceptor(userStorage: UserStorage): AuthInterceptor = AuthInterceptor(userStorage)

    @Provides
    @Singleton
    @JvmStatic
    fun provideOkHttpClient(interceptor: AuthInterceptor): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(interceptor).build()

    @Provides
    @Singleton
    @JvmStatic
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl("https://api.clinic-portal.example/")
        .client(client)
        // Answers on the main thread, as Retrofit's Android platform gives them (LiveData.setValue needs it).
        .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    @Provides
    @Singleton
    @JvmStatic
    fun provideRetrofitCalls(retrofit: Retrofit): RetrofitCalls = retrofit.create(RetrofitCalls::class.java)
}
