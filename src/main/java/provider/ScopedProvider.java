package provider;

import provider.d_2;
import hg.a_2;

/**
 * Single-element cache that wraps a {@link a_2}.
 */
public final class ScopedProvider<T> implements a_2<T>, bb.a_2<T> {

  // Marker for an instance that has not been created yet.
  private static final Object UNINITIALIZED = new Object();

  /**
   * Cleared after the first access.
   *
   * <p>Volatile because we're using the double-checked lock.
   */
  @SuppressWarnings("WeakerAccess") private volatile a_2<T> factory;
  /**
   * The result of the first get() is stored here.
   *
   * <p>Volatile because we're using the double-checked lock.
   */
  @SuppressWarnings("WeakerAccess") private volatile Object instance = UNINITIALIZED;

  private ScopedProvider(a_2<T> factory) {
    this.factory = factory;
  }

  /**
   * Returns the argument itself when it already implements bb.a_2; any other provider is first
   * passed to d_2.b and then wrapped.
   */
  public static <P extends a_2<T>, T> bb.a_2<T> asLazy(P provider) {
    if (provider instanceof bb.a_2) {
      return (bb.a_2<T>) provider;
    } else {
      return new ScopedProvider<>(d_2.b(provider));
    }
  }

  /**
   * Wrapping an existing ScopedProvider again would only add a second lock and cache around the
   * same instance.
   */
  public static <P extends a_2<T>, T> a_2<T> asProvider(P provider) {
    d_2.b(provider);
    // If it's already a ScopedProvider, don't wrap it again!
    return provider instanceof ScopedProvider ? provider : new ScopedProvider<T>(provider);
  }

  /**
   * Throws if a recursive call to get() already stored an instance different from the one
   * just created.
   */
  public static Object checkNotRecursive(Object previous, Object created) {
    // Identity check: a recursive call that stored the very same object is accepted.
    if (previous != UNINITIALIZED && previous != created) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively "
              + "returning different results: "
              + previous
              + " & "
              + created
              + ". This is likely due to a circular "
              + "dependency.");
    }
    return created;
  }

  @Override
  public T get() {
    // Double-checked locking: the factory runs at most once.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();
          // Re-reads instance after factory.get(), because the lock is reentrant and the factory
          // may have called get() on this thread and stored a value.
          instance = checkNotRecursive(instance, result);
          // release the reference to the factory.
          factory = null;
        }
      }
    }
    // Safe cast: past this point instance only ever holds a factory result.
    @SuppressWarnings("unchecked")
    T typedResult = (T) result;
    return typedResult;
  }
}
