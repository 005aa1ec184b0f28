package androidx.databinding;

/**
 * Written by the data-binding compiler into the app: one getter per class holding instance
 * binding adapters. This app's adapters are all static, so it declares none.
 */
public interface DataBindingComponent {
}
