/*
 * Declares the static native methods behind the common wrappers: one group for the result record
 * and one each for lists of int, String and unsigned char. Every group follows one pattern: a new_
 * call returns a fresh native address, the accessor and list calls take that address and act on
 * the object there, and a delete_ call frees it. The class holds no Java state. The native library
 * that implements these methods must be loaded before the first call, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.lanvilio.aqua.common.types;

/**
 * Native entry points for the common types. Each object crosses as its native address (long)
 * followed by its Java wrapper, which keeps the wrapper reachable for the whole call.
 */
public class commonJNI {
  /**
   * Takes only the address and no wrapper, because Result.delete calls it after clearing its
   * ownership flag; each owning Result calls it at most once.
   */
  public final static native void delete_Result(long jarg1);
  public final static native void Result_bizCode_set(long jarg1, Result jarg1_, int jarg2);
  public final static native int Result_bizCode_get(long jarg1, Result jarg1_);
  public final static native void Result_message_set(long jarg1, Result jarg1_, String jarg2);
  public final static native String Result_message_get(long jarg1, Result jarg1_);
  /**
   * Returns the address of a new record, which Result's no-argument constructor wraps as owned.
   */
  public final static native long new_Result();
  /**
   * The __SWIG_ suffixes tell the constructor overloads apart: 0 takes nothing, 1 takes another
   * list's address and wrapper, and 2 takes a count and one element value.
   */
  public final static native long new_ListInt__SWIG_0();
  public final static native long new_ListInt__SWIG_1(long jarg1, ListInt jarg1_);
  public final static native long new_ListInt__SWIG_2(int jarg1, int jarg2);
  /**
   * capacity and reserve carry counts as long, while sizes and indices elsewhere in each list
   * group are int.
   */
  public final static native long ListInt_capacity(long jarg1, ListInt jarg1_);
  public final static native void ListInt_reserve(long jarg1, ListInt jarg1_, long jarg2);
  public final static native boolean ListInt_isEmpty(long jarg1, ListInt jarg1_);
  public final static native void ListInt_clear(long jarg1, ListInt jarg1_);
  /**
   * doAdd__SWIG_0 takes just the element, and doAdd__SWIG_1 takes an index before the element, in
   * the same shape as List.add(value) and List.add(index, value).
   */
  public final static native void ListInt_doAdd__SWIG_0(long jarg1, ListInt jarg1_, int jarg2);
  public final static native void ListInt_doAdd__SWIG_1(long jarg1, ListInt jarg1_, int jarg2, int jarg3);
  /**
   * doRemove and doSet return an element, as List.remove and List.set return the one taken out or
   * replaced.
   */
  public final static native int ListInt_doGet(long jarg1, ListInt jarg1_, int jarg2);
  public final static native int ListInt_doRemove(long jarg1, ListInt jarg1_, int jarg2);
  /**
   * Takes a start and an end index, the same pair AbstractList.removeRange receives.
   */
  public final static native void ListInt_doRemoveRange(long jarg1, ListInt jarg1_, int jarg2, int jarg3);
  public final static native int ListInt_doSet(long jarg1, ListInt jarg1_, int jarg2, int jarg3);
  public final static native int ListInt_doSize(long jarg1, ListInt jarg1_);
  public final static native void delete_ListInt(long jarg1);
  public final static native long new_ListString__SWIG_0();
  public final static native long new_ListString__SWIG_1(long jarg1, ListString jarg1_);
  public final static native long new_ListString__SWIG_2(int jarg1, String jarg2);
  public final static native long ListString_capacity(long jarg1, ListString jarg1_);
  public final static native void ListString_reserve(long jarg1, ListString jarg1_, long jarg2);
  public final static native boolean ListString_isEmpty(long jarg1, ListString jarg1_);
  public final static native void ListString_clear(long jarg1, ListString jarg1_);
  public final static native void ListString_doAdd__SWIG_0(long jarg1, ListString jarg1_, String jarg2);
  public final static native void ListString_doAdd__SWIG_1(long jarg1, ListString jarg1_, int jarg2, String jarg3);
  public final static native String ListString_doGet(long jarg1, ListString jarg1_, int jarg2);
  public final static native String ListString_doRemove(long jarg1, ListString jarg1_, int jarg2);
  public final static native void ListString_doRemoveRange(long jarg1, ListString jarg1_, int jarg2, int jarg3);
  public final static native String ListString_doSet(long jarg1, ListString jarg1_, int jarg2, String jarg3);
  public final static native int ListString_doSize(long jarg1, ListString jarg1_);
  public final static native void delete_ListString(long jarg1);
  /**
   * Unsigned char elements cross as short, because Java's byte is signed and stops at 127, while a
   * short holds the full 0 to 255 range.
   */
  public final static native long new_ListUnsignedChar__SWIG_0();
  public final static native long new_ListUnsignedChar__SWIG_1(long jarg1, ListUnsignedChar jarg1_);
  public final static native long new_ListUnsignedChar__SWIG_2(int jarg1, short jarg2);
  public final static native long ListUnsignedChar_capacity(long jarg1, ListUnsignedChar jarg1_);
  public final static native void ListUnsignedChar_reserve(long jarg1, ListUnsignedChar jarg1_, long jarg2);
  public final static native boolean ListUnsignedChar_isEmpty(long jarg1, ListUnsignedChar jarg1_);
  public final static native void ListUnsignedChar_clear(long jarg1, ListUnsignedChar jarg1_);
  public final static native void ListUnsignedChar_doAdd__SWIG_0(long jarg1, ListUnsignedChar jarg1_, short jarg2);
  public final static native void ListUnsignedChar_doAdd__SWIG_1(long jarg1, ListUnsignedChar jarg1_, int jarg2, short jarg3);
  public final static native short ListUnsignedChar_doGet(long jarg1, ListUnsignedChar jarg1_, int jarg2);
  public final static native short ListUnsignedChar_doRemove(long jarg1, ListUnsignedChar jarg1_, int jarg2);
  public final static native void ListUnsignedChar_doRemoveRange(long jarg1, ListUnsignedChar jarg1_, int jarg2, int jarg3);
  public final static native short ListUnsignedChar_doSet(long jarg1, ListUnsignedChar jarg1_, int jarg2, short jarg3);
  public final static native int ListUnsignedChar_doSize(long jarg1, ListUnsignedChar jarg1_);
  public final static native void delete_ListUnsignedChar(long jarg1);
}
