package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for hilt-work's factory of its HiltWorkerFactory binding (androidx.hilt:hilt-work is not
 * served), through which a Hilt component makes the worker factory.
 */
public final class WorkerFactoryModule_ProvideFactoryFactory {
    private WorkerFactoryModule_ProvideFactoryFactory() {
    }

    public static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
