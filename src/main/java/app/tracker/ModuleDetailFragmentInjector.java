package app.tracker;

import com.zalverel.patient.ui.frags.ModuleDetailFragment;

/**
 * Component contract that supplies a ModuleDetailFragment's injected members.
 */
public interface ModuleDetailFragmentInjector {
    void injectModuleDetailFragment(ModuleDetailFragment fragment);
}
