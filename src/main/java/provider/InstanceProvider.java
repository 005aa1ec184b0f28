/*
 * Holds one fixed object and returns it from every get() call; instances come from of, since the
 * constructor is private, and the EMPTY constant wraps null.
 */
package provider;

import provider.d_2;

/**
 * A simple Provider wrapper around a fixed object.
 */
public final class InstanceProvider<T> implements SharedProvider<T>, bb.a_2<T> {

  private static final InstanceProvider<Object> EMPTY = new InstanceProvider<Object>(null);

  public static <T> SharedProvider<T> of(T t) {
    t = d_2.c(t, "instance cannot be null");
    return new InstanceProvider<>(t);
  }

  private final T instance;

  private InstanceProvider(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
