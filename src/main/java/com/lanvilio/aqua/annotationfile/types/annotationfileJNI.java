/*
 * Declares the Java half of a native bridge for annotation-file work: static natives for loading,
 * saving, caching, sharing and observing annotation files, plus the construct, delete,
 * field-accessor and list methods behind each wrapper type. Each native takes a raw native address
 * as a long, paired with the Java wrapper object that address belongs to. Calls also run the other
 * way: native code reaches Java through the static SwigDirector_ methods at the bottom, which
 * forward to the overridable methods of the object passed as self. Class initialization runs the
 * module initializer before any of these members can be used.
 */
package com.lanvilio.aqua.annotationfile.types;

/**
 * Has no instance state; every member is static, so the class acts purely as a namespace for the
 * bridge.
 */
public class annotationfileJNI {
  /**
   * Dispatches through the native object at jarg0; jarg0_ is the owning Java wrapper, passed
   * alongside the address so the wrapper stays reachable, and its native memory stays alive, for
   * the length of the call.
   */
  public final static native void AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallback(long jarg0, AnnotationFileBizCodeCallbackClass jarg0_, int jarg1, String jarg2);
  /**
   * The SwigExplicit variant runs the native base implementation directly instead of dispatching
   * virtually, so a Java override that calls super does not re-enter itself through the director
   * and recurse without end.
   */
  public final static native void AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallbackSwigExplicitAnnotationFileBizCodeCallbackClass(long jarg0, AnnotationFileBizCodeCallbackClass jarg0_, int jarg1, String jarg2);
  /**
   * Allocates a native callback object and returns its address as a long; that same address must
   * later reach delete_AnnotationFileBizCodeCallbackClass exactly once, or the native object leaks
   * or is freed twice.
   */
  public final static native long new_AnnotationFileBizCodeCallbackClass();
  public final static native void delete_AnnotationFileBizCodeCallbackClass(long jarg0);
  /**
   * Binds a Java wrapper to its native director so native virtual calls reach the Java overrides;
   * mem_own says whether the wrapper owns the native object, and weak_global whether native code
   * holds the Java object through a weak rather than a strong global reference.
   */
  public final static native void AnnotationFileBizCodeCallbackClass_director_connect(AnnotationFileBizCodeCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership between the sides: take_or_release true makes Java responsible for the native
   * object, false hands that responsibility back to native code.
   */
  public final static native void AnnotationFileBizCodeCallbackClass_change_ownership(AnnotationFileBizCodeCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void AnnotationFileBizCodeCallbackExClass_OnAnnotationFileBizCodeCallbackEx(long jarg0, AnnotationFileBizCodeCallbackExClass jarg0_, int jarg1, String jarg2, String jarg3);
  public final static native void AnnotationFileBizCodeCallbackExClass_OnAnnotationFileBizCodeCallbackExSwigExplicitAnnotationFileBizCodeCallbackExClass(long jarg0, AnnotationFileBizCodeCallbackExClass jarg0_, int jarg1, String jarg2, String jarg3);
  public final static native long new_AnnotationFileBizCodeCallbackExClass();
  public final static native void delete_AnnotationFileBizCodeCallbackExClass(long jarg0);
  public final static native void AnnotationFileBizCodeCallbackExClass_director_connect(AnnotationFileBizCodeCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileBizCodeCallbackExClass_change_ownership(AnnotationFileBizCodeCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * Besides the code and message, the result list travels as address jarg3 with its wrapper
   * jarg3_, the same address-plus-object pairing used for the receiver.
   */
  public final static native void AnnotationFileListCacheFileInfoCallbackClass_OnAnnotationFileListCacheFileInfoCallback(long jarg0, AnnotationFileListCacheFileInfoCallbackClass jarg0_, int jarg1, String jarg2, long jarg3, ListCacheFileInfo jarg3_);
  public final static native void AnnotationFileListCacheFileInfoCallbackClass_OnAnnotationFileListCacheFileInfoCallbackSwigExplicitAnnotationFileListCacheFileInfoCallbackClass(long jarg0, AnnotationFileListCacheFileInfoCallbackClass jarg0_, int jarg1, String jarg2, long jarg3, ListCacheFileInfo jarg3_);
  public final static native long new_AnnotationFileListCacheFileInfoCallbackClass();
  public final static native void delete_AnnotationFileListCacheFileInfoCallbackClass(long jarg0);
  public final static native void AnnotationFileListCacheFileInfoCallbackClass_director_connect(AnnotationFileListCacheFileInfoCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileListCacheFileInfoCallbackClass_change_ownership(AnnotationFileListCacheFileInfoCallbackClass obj, long cptr, boolean take_or_release);
  /**
   * Observer notifications carry a single int type, unlike the one-shot callback classes, which
   * also deliver a code and a message.
   */
  public final static native void AnnotationFileObserver_OnSaveToNetDiskUrlExpired(long jarg0, AnnotationFileObserver jarg0_, int jarg1);
  public final static native void AnnotationFileObserver_OnSaveToNetDiskUrlExpiredSwigExplicitAnnotationFileObserver(long jarg0, AnnotationFileObserver jarg0_, int jarg1);
  public final static native void AnnotationFileObserver_OnShareUrlExpired(long jarg0, AnnotationFileObserver jarg0_, int jarg1);
  public final static native void AnnotationFileObserver_OnShareUrlExpiredSwigExplicitAnnotationFileObserver(long jarg0, AnnotationFileObserver jarg0_, int jarg1);
  public final static native long new_AnnotationFileObserver();
  public final static native void delete_AnnotationFileObserver(long jarg0);
  public final static native void AnnotationFileObserver_director_connect(AnnotationFileObserver obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileObserver_change_ownership(AnnotationFileObserver obj, long cptr, boolean take_or_release);
  public final static native void AnnotationFileShareUrlsCallbackClass_OnAnnotationFileShareUrlsCallback(long jarg0, AnnotationFileShareUrlsCallbackClass jarg0_, int jarg1, String jarg2, long jarg3, ShareUrls jarg3_);
  public final static native void AnnotationFileShareUrlsCallbackClass_OnAnnotationFileShareUrlsCallbackSwigExplicitAnnotationFileShareUrlsCallbackClass(long jarg0, AnnotationFileShareUrlsCallbackClass jarg0_, int jarg1, String jarg2, long jarg3, ShareUrls jarg3_);
  public final static native long new_AnnotationFileShareUrlsCallbackClass();
  public final static native void delete_AnnotationFileShareUrlsCallbackClass(long jarg0);
  public final static native void AnnotationFileShareUrlsCallbackClass_director_connect(AnnotationFileShareUrlsCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileShareUrlsCallbackClass_change_ownership(AnnotationFileShareUrlsCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void AnnotationFileStringCallbackClass_OnAnnotationFileStringCallback(long jarg0, AnnotationFileStringCallbackClass jarg0_, int jarg1, String jarg2, String jarg3);
  public final static native void AnnotationFileStringCallbackClass_OnAnnotationFileStringCallbackSwigExplicitAnnotationFileStringCallbackClass(long jarg0, AnnotationFileStringCallbackClass jarg0_, int jarg1, String jarg2, String jarg3);
  public final static native long new_AnnotationFileStringCallbackClass();
  public final static native void delete_AnnotationFileStringCallbackClass(long jarg0);
  public final static native void AnnotationFileStringCallbackClass_director_connect(AnnotationFileStringCallbackClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileStringCallbackClass_change_ownership(AnnotationFileStringCallbackClass obj, long cptr, boolean take_or_release);
  public final static native void AnnotationFileStringCallbackExClass_OnAnnotationFileStringCallbackEx(long jarg0, AnnotationFileStringCallbackExClass jarg0_, int jarg1, String jarg2, String jarg3, String jarg4);
  public final static native void AnnotationFileStringCallbackExClass_OnAnnotationFileStringCallbackExSwigExplicitAnnotationFileStringCallbackExClass(long jarg0, AnnotationFileStringCallbackExClass jarg0_, int jarg1, String jarg2, String jarg3, String jarg4);
  public final static native long new_AnnotationFileStringCallbackExClass();
  public final static native void delete_AnnotationFileStringCallbackExClass(long jarg0);
  public final static native void AnnotationFileStringCallbackExClass_director_connect(AnnotationFileStringCallbackExClass obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AnnotationFileStringCallbackExClass_change_ownership(AnnotationFileStringCallbackExClass obj, long cptr, boolean take_or_release);
  /**
   * CacheFileInfo fields live only in native memory, so every read or write goes through these
   * natives keyed by the object's address, and each get returns a Java String built from the
   * native value.
   */
  public final static native String CacheFileInfo_displayName_get(long jarg0, CacheFileInfo jarg0_);
  public final static native void CacheFileInfo_displayName_set(long jarg0, CacheFileInfo jarg0_, String jarg1);
  public final static native String CacheFileInfo_filePath_get(long jarg0, CacheFileInfo jarg0_);
  public final static native void CacheFileInfo_filePath_set(long jarg0, CacheFileInfo jarg0_, String jarg1);
  public final static native long new_CacheFileInfo();
  public final static native void delete_CacheFileInfo(long jarg0);
  /**
   * The three overloads are told apart by suffix and signature: _0 takes nothing, _1 takes another
   * list, and _2 takes a count plus one CacheFileInfo to fill the list with.
   */
  public final static native long new_ListCacheFileInfo__SWIG_0();
  public final static native long new_ListCacheFileInfo__SWIG_1(long jarg0, ListCacheFileInfo jarg0_);
  public final static native long new_ListCacheFileInfo__SWIG_2(int jarg0, long jarg1, CacheFileInfo jarg1_);
  public final static native void ListCacheFileInfo_addFirst(long jarg0, ListCacheFileInfo jarg0_, long jarg1, CacheFileInfo jarg1_);
  public final static native void ListCacheFileInfo_addLast(long jarg0, ListCacheFileInfo jarg0_, long jarg1, CacheFileInfo jarg1_);
  /**
   * begin and end return native iterator addresses for use with ListCacheFileInfo.Iterator; end
   * lies one past the last element, so for an empty list the two positions coincide.
   */
  public final static native long ListCacheFileInfo_begin(long jarg0, ListCacheFileInfo jarg0_);
  public final static native void ListCacheFileInfo_clear(long jarg0, ListCacheFileInfo jarg0_);
  /**
   * The iterator-position natives take both the list and an iterator address, so native code
   * answers hasNext and the index queries relative to that list.
   */
  public final static native boolean ListCacheFileInfo_doHasNext(long jarg0, ListCacheFileInfo jarg0_, long jarg1, ListCacheFileInfo.Iterator jarg1_);
  public final static native int ListCacheFileInfo_doNextIndex(long jarg0, ListCacheFileInfo jarg0_, long jarg1, ListCacheFileInfo.Iterator jarg1_);
  public final static native int ListCacheFileInfo_doPreviousIndex(long jarg0, ListCacheFileInfo jarg0_, long jarg1, ListCacheFileInfo.Iterator jarg1_);
  public final static native int ListCacheFileInfo_doSize(long jarg0, ListCacheFileInfo jarg0_);
  public final static native long ListCacheFileInfo_end(long jarg0, ListCacheFileInfo jarg0_);
  /**
   * insert places the element at the iterator's position and returns a long iterator address,
   * following the same address convention as begin and end.
   */
  public final static native long ListCacheFileInfo_insert(long jarg0, ListCacheFileInfo jarg0_, long jarg1, ListCacheFileInfo.Iterator jarg1_, long jarg2, CacheFileInfo jarg2_);
  public final static native boolean ListCacheFileInfo_isEmpty(long jarg0, ListCacheFileInfo jarg0_);
  /**
   * remove also returns an iterator address, which the caller should continue from instead of
   * reusing the iterator it passed in.
   */
  public final static native long ListCacheFileInfo_remove(long jarg0, ListCacheFileInfo jarg0_, long jarg1, ListCacheFileInfo.Iterator jarg1_);
  public final static native void ListCacheFileInfo_removeFirst(long jarg0, ListCacheFileInfo jarg0_);
  public final static native void ListCacheFileInfo_removeLast(long jarg0, ListCacheFileInfo jarg0_);
  public final static native void delete_ListCacheFileInfo(long jarg0);
  /**
   * The _unchecked iterator natives trust their input: a caller must confirm a valid position,
   * through doHasNext or a comparison with end, before dereferencing or stepping.
   */
  public final static native long ListCacheFileInfo_Iterator_deref_unchecked(long jarg0, ListCacheFileInfo.Iterator jarg0_);
  public final static native long ListCacheFileInfo_Iterator_next_unchecked(long jarg0, ListCacheFileInfo.Iterator jarg0_);
  public final static native long ListCacheFileInfo_Iterator_previous_unchecked(long jarg0, ListCacheFileInfo.Iterator jarg0_);
  /**
   * advance moves the iterator by jarg1 positions in one native call rather than by repeated
   * single steps.
   */
  public final static native long ListCacheFileInfo_Iterator_advance_unchecked(long jarg0, ListCacheFileInfo.Iterator jarg0_, long jarg1);
  public final static native void ListCacheFileInfo_Iterator_set_unchecked(long jarg0, ListCacheFileInfo.Iterator jarg0_, long jarg1, CacheFileInfo jarg1_);
  public final static native void delete_ListCacheFileInfo_Iterator(long jarg0);
  /**
   * ShareUrls uses the same get/set pattern as CacheFileInfo, with one pair of accessors for each
   * of its two string fields.
   */
  public final static native String ShareUrls_pdfUrl_get(long jarg0, ShareUrls jarg0_);
  public final static native void ShareUrls_pdfUrl_set(long jarg0, ShareUrls jarg0_, String jarg1);
  public final static native String ShareUrls_ywbUrl_get(long jarg0, ShareUrls jarg0_);
  public final static native void ShareUrls_ywbUrl_set(long jarg0, ShareUrls jarg0_, String jarg1);
  public final static native long new_ShareUrls();
  public final static native void delete_ShareUrls(long jarg0);
  /**
   * The load, save and cache operations return void, so every outcome arrives only through the
   * callback object passed as jarg2 and jarg2_; that object should stay reachable until it fires,
   * because its wrapper guarantees liveness only for this call.
   */
  public final static native void annotationfile_loadFromCacheFile(int jarg0, String jarg1, long jarg2, AnnotationFileBizCodeCallbackClass jarg2_);
  public final static native void annotationfile_loadFromFile(int jarg0, String jarg1, long jarg2, AnnotationFileBizCodeCallbackClass jarg2_);
  public final static native void annotationfile_loadFromNetDiskFile(int jarg0, String jarg1, long jarg2, AnnotationFileBizCodeCallbackClass jarg2_);
  /**
   * saveToFile takes a second int and a boolean beyond the common int, String and callback
   * arguments; their meaning is settled on the native side.
   */
  public final static native void annotationfile_saveToFile(int jarg0, String jarg1, int jarg2, boolean jarg3, long jarg4, AnnotationFileBizCodeCallbackClass jarg4_);
  public final static native void annotationfile_clearAnnotationCacheFiles(long jarg0, AnnotationFileBizCodeCallbackClass jarg0_);
  public final static native void annotationfile_deleteAnnotationCacheFile(String jarg0, long jarg1, AnnotationFileBizCodeCallbackClass jarg1_);
  /**
   * Listing cache files reports through the list callback type rather than the plain code
   * callback, because its result is a ListCacheFileInfo.
   */
  public final static native void annotationfile_getAnnotationCacheFiles(long jarg0, AnnotationFileListCacheFileInfoCallbackClass jarg0_);
  /**
   * addObserver and removeObserver take the same address-plus-wrapper pair, so an observer should
   * stay undeleted while registered, since native code may call it at any time.
   */
  public final static native long annotationfile_addObserver(long jarg0, AnnotationFileObserver jarg0_);
  public final static native long annotationfile_removeObserver(long jarg0, AnnotationFileObserver jarg0_);
  public final static native void annotationfile_saveToNetDisk(int jarg0, long jarg1, AnnotationFileStringCallbackClass jarg1_);
  /**
   * getNetDiskFileUrl takes only a callback; its extended callback returns an additional string
   * alongside the code and message.
   */
  public final static native void annotationfile_getNetDiskFileUrl(long jarg0, AnnotationFileStringCallbackExClass jarg0_);
  public final static native void annotationfile_getShareUrl(int jarg0, long jarg1, AnnotationFileShareUrlsCallbackClass jarg1_);
  /**
   * Private and called only from the static initializer, so it runs once per class loader, when
   * annotationfileJNI is first initialized.
   */
  private final static native void swig_module_init();
  static {
    // Putting this in the static block means native setup precedes any use of the class's members,
    // because the JVM finishes class initialization before a static member can be used.
    swig_module_init();
  }

  /**
   * Upcall target for native code: the native side passes the Java wrapper as self, and the plain
   * instance call dispatches virtually, so a subclass override of OnAnnotationFileBizCodeCallback
   * receives bizCode and message.
   */
  public static void SwigDirector_AnnotationFileBizCodeCallbackClass_OnAnnotationFileBizCodeCallback(AnnotationFileBizCodeCallbackClass self, int bizCode, String message) {
    self.OnAnnotationFileBizCodeCallback(bizCode, message);
  }

  public static void SwigDirector_AnnotationFileBizCodeCallbackExClass_OnAnnotationFileBizCodeCallbackEx(AnnotationFileBizCodeCallbackExClass self, int bizCode, String message, String argument) {
    self.OnAnnotationFileBizCodeCallbackEx(bizCode, message, argument);
  }

  public static void SwigDirector_AnnotationFileListCacheFileInfoCallbackClass_OnAnnotationFileListCacheFileInfoCallback(AnnotationFileListCacheFileInfoCallbackClass self, int bizCode, String message, long cacheFileInfos_) {
    // The native list address is wrapped with true as the second argument, which under the usual
    // wrapper convention gives the new ListCacheFileInfo ownership of that native list, so the
    // handler gets an object it may keep.
    self.OnAnnotationFileListCacheFileInfoCallback(bizCode, message, new ListCacheFileInfo(cacheFileInfos_, true));
  }

  /**
   * Observer upcalls forward just the type value through the same self-dispatch pattern used for
   * callbacks.
   */
  public static void SwigDirector_AnnotationFileObserver_OnSaveToNetDiskUrlExpired(AnnotationFileObserver self, int type) {
    self.OnSaveToNetDiskUrlExpired(type);
  }

  public static void SwigDirector_AnnotationFileObserver_OnShareUrlExpired(AnnotationFileObserver self, int type) {
    self.OnShareUrlExpired(type);
  }

  public static void SwigDirector_AnnotationFileShareUrlsCallbackClass_OnAnnotationFileShareUrlsCallback(AnnotationFileShareUrlsCallbackClass self, int bizCode, String message, long shareUrls_) {
    // Like the list upcall, this wraps the native ShareUrls address with the ownership flag set to
    // true before handing it to the override.
    self.OnAnnotationFileShareUrlsCallback(bizCode, message, new ShareUrls(shareUrls_, true));
  }

  /**
   * Only address-backed results such as lists and share URLs need wrapping; int and String
   * arguments, as here, pass straight through to the override.
   */
  public static void SwigDirector_AnnotationFileStringCallbackClass_OnAnnotationFileStringCallback(AnnotationFileStringCallbackClass self, int bizCode, String message, String string) {
    self.OnAnnotationFileStringCallback(bizCode, message, string);
  }

  /**
   * The widest upcall: it forwards the code, the message and two further strings unchanged, in the
   * order the override declares them.
   */
  public static void SwigDirector_AnnotationFileStringCallbackExClass_OnAnnotationFileStringCallbackEx(AnnotationFileStringCallbackExClass self, int bizCode, String message, String string, String url) {
    self.OnAnnotationFileStringCallbackEx(bizCode, message, string, url);
  }

}
