/*
 * Presents a native list of CacheFileInfo records as a java.util List by extending
 * AbstractSequentialList, so the inherited indexed get, set, add(int, E) and remove(int) all work
 * through listIterator. The list iterator keeps one native Iterator as the cursor (pos) and one
 * for the element last returned or inserted (last); hasNext, nextIndex and previousIndex ask the
 * native list about pos, and each step builds a new owning Iterator wrapper. Size, emptiness,
 * clear and the add and remove at either end call native code directly, and each wrapper frees its
 * native object only while it owns it.
 */
package com.lanvilio.aqua.annotationfile.types;

import java.util.AbstractSequentialList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ListCacheFileInfo extends AbstractSequentialList<CacheFileInfo> {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public ListCacheFileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ListCacheFileInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        annotationfileJNI.delete_ListCacheFileInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void finalize() {
    delete();
  }
  
  private Iterator begin() {
    return new Iterator(annotationfileJNI.ListCacheFileInfo_begin(swigCPtr, this), true);
  }
  
  public Iterator end() {
    return new Iterator(annotationfileJNI.ListCacheFileInfo_end(swigCPtr, this), true);
  }
  
  /**
   * A null arg0 gives getCPtr a handle of 0, which is passed to the native copy constructor along
   * with the wrapper.
   */
  public ListCacheFileInfo(ListCacheFileInfo arg0) {
    this(annotationfileJNI.new_ListCacheFileInfo__SWIG_1(ListCacheFileInfo.getCPtr(arg0), arg0), true);
  }
  
  public ListCacheFileInfo() {
    this(annotationfileJNI.new_ListCacheFileInfo__SWIG_0(), true);
  }
  
  public ListCacheFileInfo(int n, CacheFileInfo value) {
    this(annotationfileJNI.new_ListCacheFileInfo__SWIG_2(n, CacheFileInfo.getCPtr(value), value), true);
  }
  
  /**
   * isEmpty and clear override the inherited versions and ask the native list directly instead of
   * walking an iterator.
   */
  public boolean isEmpty() {
    return annotationfileJNI.ListCacheFileInfo_isEmpty(swigCPtr, this);
  }
  
  public void clear() {
    annotationfileJNI.ListCacheFileInfo_clear(swigCPtr, this);
  }
  
  private int doSize() {
    return annotationfileJNI.ListCacheFileInfo_doSize(swigCPtr, this);
  }
  
  private boolean doHasNext(Iterator iter) {
    return annotationfileJNI.ListCacheFileInfo_doHasNext(swigCPtr, this, Iterator.getCPtr(iter), iter);
  }
  
  private int doNextIndex(Iterator iter) {
    return annotationfileJNI.ListCacheFileInfo_doNextIndex(swigCPtr, this, Iterator.getCPtr(iter), iter);
  }
  
  private int doPreviousIndex(Iterator iter) {
    return annotationfileJNI.ListCacheFileInfo_doPreviousIndex(swigCPtr, this, Iterator.getCPtr(iter), iter);
  }
  
  /**
   * The returned position is wrapped as owning; the list iterator's add stores it in last.
   */
  private Iterator insert(Iterator pos, CacheFileInfo value) {
    return new Iterator(annotationfileJNI.ListCacheFileInfo_insert(swigCPtr, this, Iterator.getCPtr(pos), pos, CacheFileInfo.getCPtr(value), value), true);
  }
  
  public void addFirst(CacheFileInfo value) {
    annotationfileJNI.ListCacheFileInfo_addFirst(swigCPtr, this, CacheFileInfo.getCPtr(value), value);
  }
  
  public void addLast(CacheFileInfo value) {
    annotationfileJNI.ListCacheFileInfo_addLast(swigCPtr, this, CacheFileInfo.getCPtr(value), value);
  }
  
  /**
   * Returns the position the native removal reports; the list iterator's remove takes it as its
   * new cursor.
   */
  public Iterator remove(Iterator pos) {
    return new Iterator(annotationfileJNI.ListCacheFileInfo_remove(swigCPtr, this, Iterator.getCPtr(pos), pos), true);
  }
  
  public void removeFirst() {
    annotationfileJNI.ListCacheFileInfo_removeFirst(swigCPtr, this);
  }
  
  public void removeLast() {
    annotationfileJNI.ListCacheFileInfo_removeLast(swigCPtr, this);
  }

  /**
   * init runs while the anonymous object is built, so an index outside 0..size() throws before any
   * iterator is returned; otherwise the cursor starts at begin and moves forward index steps, e.g.
   * index 2 on a three-element list sits before the third element and index 3 sits at the end.
   */
  public ListIterator<CacheFileInfo> listIterator(final int index) {
    return new ListIterator<CacheFileInfo>() {
      private ListIterator<CacheFileInfo> init(int startIndex) {
        if (startIndex < 0 || startIndex > size()) {
          throw new IndexOutOfBoundsException("Index: " + startIndex);
        }
        pos = begin();
        pos = pos.advance_unchecked(startIndex);
        return this;
      }
      // pos is the cursor between elements; last is the node that set and remove act on, null
      // until next, previous or add has run.
      private Iterator pos = null;
      private Iterator last = null;

      public boolean hasNext() {
        return ((ListCacheFileInfo)ListCacheFileInfo.this).doHasNext(pos);
      }

      public boolean hasPrevious() {
        // Relies on the native previousIndex giving -1 when the cursor is at the front.
        return previousIndex() != -1;
      }

      public int nextIndex() {
        return ((ListCacheFileInfo)ListCacheFileInfo.this).doNextIndex(pos);
      }

      public int previousIndex() {
        return ((ListCacheFileInfo)ListCacheFileInfo.this).doPreviousIndex(pos);
      }

      // Removing takes the position the list returns as the new cursor and clears last, so a
      // second remove without another next or previous throws IllegalStateException.
      public void remove() {
        if (last == null) {
          throw new IllegalStateException();
        }
        pos = ((ListCacheFileInfo)ListCacheFileInfo.this).remove(last);
        last = null;
      }

      public void add(CacheFileInfo value) {
        // Inserts before pos and keeps the inserted node in last without moving pos, so a set or
        // remove right after add acts on the inserted node.
        last = ((ListCacheFileInfo)ListCacheFileInfo.this).insert(pos, value);
      }

      public CacheFileInfo next() {
        if (!hasNext()) {
          throw new NoSuchElementException();
        }
        // The node under the cursor is saved in last before the cursor steps, so at index 0 this
        // returns the first element and leaves the cursor at index 1.
        last = pos;
        pos = pos.next_unchecked();
        return last.deref_unchecked();
      }

      public CacheFileInfo previous() {
        if (previousIndex() < 0) {
          throw new NoSuchElementException();
        }
        // Steps back first and reads afterwards, so calling next and previous alternately returns
        // the same element each time.
        pos = pos.previous_unchecked();
        last = pos;
        return last.deref_unchecked();
      }

      public void set(CacheFileInfo value) {
        if (last == null) {
          throw new IllegalStateException();
        }
        // Writes through last without moving the cursor.
        last.set_unchecked(value);
      }
    }.init(index);
  }

  /**
   * Every add goes through one iterator that starts at the end of the empty list and stays there,
   * so each value is inserted after the ones before it and the collection's order is kept.
   */
  public ListCacheFileInfo(Collection<? extends CacheFileInfo> collection) {
    this();
    ListIterator<CacheFileInfo> iter = listIterator(0);
    for (CacheFileInfo value : collection) {
      iter.add(value);
    }
  }

  public int size() {
    return doSize();
  }

  /**
   * Appends through addLast and always returns true, since a value is added on every call.
   */
  public boolean add(CacheFileInfo value) {
    addLast(value);
    return true;
  }
  
  /**
   * Wraps a native list position; each movement method returns a new owning wrapper instead of
   * moving this one, so the caller must reassign, as the list iterator does with pos. The
   * unchecked methods do no bounds check in Java, so callers test hasNext or previousIndex first.
   */
  public static class Iterator {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;
    
    public Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
    
    public static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
    
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          annotationfileJNI.delete_ListCacheFileInfo_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
    
    public void finalize() {
      delete();
    }
    
    public Iterator previous_unchecked() {
      return new Iterator(annotationfileJNI.ListCacheFileInfo_Iterator_previous_unchecked(swigCPtr, this), true);
    }
    
    public Iterator next_unchecked() {
      return new Iterator(annotationfileJNI.ListCacheFileInfo_Iterator_next_unchecked(swigCPtr, this), true);
    }
    
    public Iterator advance_unchecked(long n) {
      return new Iterator(annotationfileJNI.ListCacheFileInfo_Iterator_advance_unchecked(swigCPtr, this, n), true);
    }
    
    public CacheFileInfo deref_unchecked() {
      return new CacheFileInfo(annotationfileJNI.ListCacheFileInfo_Iterator_deref_unchecked(swigCPtr, this), true);
    }
    
    public void set_unchecked(CacheFileInfo value) {
      annotationfileJNI.ListCacheFileInfo_Iterator_set_unchecked(swigCPtr, this, CacheFileInfo.getCPtr(value), value);
    }
    
  }

}
