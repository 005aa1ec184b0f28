/*
 * Marker interface that adds no members to the a_2 type it extends.
 */
package provider;

import hg.a_2;

public interface SharedProvider<T> extends a_2<T> {}
