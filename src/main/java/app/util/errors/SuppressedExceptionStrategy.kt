package app.util.errors

import qg.a_2

open class SuppressedExceptionStrategy : a_2() {
    override fun a(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed needs API 19. Older devices fall back to the base handling.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else super.a(cause, exception)
    }

    // An unknown SDK level counts as new enough.
    private fun isSdkAtLeast(sdkVersion: Int): Boolean {
        val sdk = SdkVersionHolder.sdkInt
        return sdk == null || sdk >= sdkVersion
    }

    private object SdkVersionHolder {
        // Build.VERSION.SDK_INT read by reflection; null off Android or when not positive.
        @JvmStatic
        val sdkInt: Int? = try {
            val cls = Class.forName("android.os.Build\$VERSION")
            // SDK_INT is static, so it is read with a null receiver. A value that is not an Int
            // gives null.
            val sdkInt = cls.getField("SDK_INT")[null] as? Int
            if (sdkInt != null && sdkInt > 0) {
                sdkInt
            } else null
        } catch (e: Throwable) {
            null
        }
    }
}
