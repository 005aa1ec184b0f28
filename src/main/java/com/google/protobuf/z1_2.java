/*
 * A read-only String list view over a delegate l0_2. Reads (get, size, Y, C) are forwarded to the
 * delegate, and no element is copied, so changes made through the delegate itself show up here.
 * Every mutator overridden here throws UnsupportedOperationException, and the add, set and remove
 * inherited from AbstractList throw it too by default. Both iterator kinds wrap a fresh iterator
 * from the delegate and also refuse remove, add and set.
 */
package com.google.protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * An {@link l0_2} wrapper which rejects all modifications.
 */
public class z1_2 extends AbstractList<String> implements
    l0_2, RandomAccess {
  /**
   * Held only for reading; no method of this class writes through it.
   */
  private final l0_2 delegate;

  public z1_2(l0_2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public List<?> C() {
    return delegate.C();
  }

  @Override
  public l0_2 T() {
    // Returns this same instance, so repeated calls create no new objects.
    return this;
  }

  @Override
  public void x(j_2 element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object Y(int index) {
    return delegate.Y(index);
  }

  @Override
  public String get(int index) {
    // The cast assumes the delegate's get yields a String for every index.
    return (String) delegate.get(index);
  }

  @Override
  public Iterator<String> iterator() {
    return new Iterator<String>() {
      // A new delegate iterator is created on each call to iterator(), so separate iterators do
      // not share a position.
      Iterator<String> iterator = delegate.iterator();

      @Override
      public String next() {
        return iterator.next();
      }

      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public ListIterator<String> listIterator(final int index) {
    return new ListIterator<String>() {
      // The start index goes to the delegate unchanged, so the range check for it comes from the
      // delegate.
      ListIterator<String> iterator = delegate.listIterator(index);

      @Override
      public void add(String element) {
        throw new UnsupportedOperationException();
      }

      @Override
      public String next() {
        return iterator.next();
      }

      @Override
      public String previous() {
        return iterator.previous();
      }

      @Override
      public void set(String element) {
        throw new UnsupportedOperationException();
      }

      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public boolean hasPrevious() {
        return iterator.hasPrevious();
      }

      @Override
      public int nextIndex() {
        return iterator.nextIndex();
      }

      @Override
      public int previousIndex() {
        return iterator.previousIndex();
      }


      @Override
      public void remove() {
        throw new UnsupportedOperationException();
      }
    };
  }

  @Override
  public int size() {
    return delegate.size();
  }

}
