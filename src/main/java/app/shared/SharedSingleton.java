/*
 * Exposes a single Holder instance; the private constructor prevents creating any other.
 */
package app.shared;

import app.contract.Holder;

public final class SharedSingleton implements Holder {

    private SharedSingleton() {
    }

    public static final SharedSingleton INSTANCE = new SharedSingleton();

}
