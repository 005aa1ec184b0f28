package app.images

import android.content.Context
import java.io.File
import l5.a0_2
import l5.m_2
import l5.t_2
import l5.u_2
import m5.b_2
import m5.c_2
import m5.p_2
import m5.r_2

/**
 * Creates data sources that read through a disk cache shared by all instances.
 */
class CacheFactory(context: Context) : m_2.a_2 {
    private val appContext = context
    /**
     * 100L * 1024 * 1024 = 104,857,600 bytes; the L keeps the product a Long.
     */
    private val diskCacheBytes = 100L * 1024 * 1024
    private val contentCacheBytes = 100L * 1024 * 1024

    override fun a(): m_2 {
        // cacheInstance lives in the companion, so all CacheFactory objects reuse the one created
        // first, and the first call's context decides its directory.
        if (cacheInstance == null) {
            cacheInstance = r_2(
                File(appContext.cacheDir, "Remedo"),
                p_2(diskCacheBytes)
            )
        }
        return c_2(
            cacheInstance!!,
            Factories.buildCacheFactory(appContext).a(),
            a0_2(),
            b_2(
                cacheInstance!!,
                contentCacheBytes
            ),
            2,
            null
        )
    }

    companion object Factories {
        private var cacheInstance: r_2? = null

        /** Lets go of the shared cache when the app's main screen ends; the next factory opens it again. */
        fun release() {
            cacheInstance?.release()
            cacheInstance = null
        }

        fun buildDatabaseProvider(context: Context): t_2 {
            return t_2.b_2(context)
                .d(91)
                .e(true)
                .a()
        }

        fun buildCacheFactory(context: Context): u_2.a_2 {
            return u_2.a_2(context)
                .c(buildDatabaseProvider(context))
        }
    }
}
