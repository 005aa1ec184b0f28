/*
 * Supplies ExoPlayer data sources that read through one SimpleCache kept in the companion object,
 * with a default upstream source behind it. createDataSource opens that cache on first use, in a
 * subdirectory of the app cache directory with least-recently-used eviction. Every later call
 * reuses the cache until release clears the field.
 */
package app.images

import android.content.Context
import java.io.File
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

/**
 * Creates data sources that read through a disk cache shared by all instances.
 */
class CacheFactory(context: Context) : DataSource.Factory {
    private val appContext = context
    /**
     * Both limits are 100 MiB (100 × 1024 × 1024 = 104,857,600 bytes); this one caps the whole
     * cache folder through the evictor.
     */
    private val diskCacheBytes = 100L * 1024 * 1024
    /**
     * Given to CacheDataSink as its fragment size, so a written resource is split into cache files
     * of at most this many bytes.
     */
    private val contentCacheBytes = 100L * 1024 * 1024

    override fun createDataSource(): DataSource {
        // The field belongs to the companion, so it outlives any one factory and is shared by all
        // of them.
        if (cacheInstance == null) {
            cacheInstance = SimpleCache(
                File(appContext.cacheDir, "Remedo"),
                LeastRecentlyUsedCacheEvictor(diskCacheBytes)
            )
        }
        // Cache hits are read with a plain FileDataSource, and misses go to the upstream source
        // while the sink writes them into the same cache.
        return CacheDataSource(
            cacheInstance!!,
            Factories.buildCacheFactory(appContext).createDataSource(),
            FileDataSource(),
            CacheDataSink(
                cacheInstance!!,
                contentCacheBytes
            ),
            2,
            null
        )
    }

    companion object Factories {
        private var cacheInstance: SimpleCache? = null

        /** Lets go of the shared cache when the app's main screen ends; the next factory opens it again. */
        fun release() {
            cacheInstance?.release()
            cacheInstance = null
        }

        /**
         * Each call builds a new meter; resetOnNetworkTypeChange makes it drop its estimate and
         * start again from the initial value when the network type changes.
         */
        fun buildDatabaseProvider(context: Context): DefaultBandwidthMeter {
            return DefaultBandwidthMeter.Builder(context)
                .setInitialBitrateEstimate(91L)
                .setResetOnNetworkTypeChange(true)
                .build()
        }

        fun buildCacheFactory(context: Context): DefaultDataSource.Factory {
            return DefaultDataSource.Factory(context)
                .setTransferListener(buildDatabaseProvider(context))
        }
    }
}
