package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Stand-in for hilt-work's WorkerAssistedFactory (androidx.hilt:hilt-work is not served). Builds one
 * worker type: WorkManager supplies the context and parameters, the component the
 * worker's injected arguments.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
