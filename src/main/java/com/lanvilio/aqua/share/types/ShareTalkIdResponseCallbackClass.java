/*
 * Lets native code call into Java when a talk id response arrives. The no-argument constructor
 * allocates a native callback object and connects this instance to it. After that, a subclass's
 * override of OnShareTalkIdResponseCallback receives bizCode, errorMsg and a TalkIdResponse. The
 * ownership methods switch which side frees the native object.
 */
package com.lanvilio.aqua.share.types;

import com.lanvilio.aqua.common.types.ListInt;

/**
 * Callback object that native code calls back into; a subclass overrides the methods.
 */
public class ShareTalkIdResponseCallbackClass {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public ShareTalkIdResponseCallbackClass(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShareTalkIdResponseCallbackClass obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        shareJNI.delete_ShareTalkIdResponseCallbackClass(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void finalize() {
    delete();
  }

  public void OnShareTalkIdResponseCallback(int bizCode, String errorMsg, TalkIdResponse result) {
    // An exact instance of this class calls the plain native entry. A subclass instance reaches
    // this body only through a super call or a missing override, so it calls the separate native
    // entry named as the explicit base-class version.
    if (getClass() == ShareTalkIdResponseCallbackClass.class) shareJNI.ShareTalkIdResponseCallbackClass_OnShareTalkIdResponseCallback(swigCPtr, this, bizCode, errorMsg, TalkIdResponse.getCPtr(result), result); else shareJNI.ShareTalkIdResponseCallbackClass_OnShareTalkIdResponseCallbackSwigExplicitShareTalkIdResponseCallbackClass(swigCPtr, this, bizCode, errorMsg, TalkIdResponse.getCPtr(result), result);
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first means delete() only zeroes the address and never frees the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After release, delete() and finalize() leave the native object alone.
    shareJNI.ShareTalkIdResponseCallbackClass_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    shareJNI.ShareTalkIdResponseCallbackClass_change_ownership(this, swigCPtr, true);
  }

  public ShareTalkIdResponseCallbackClass() {
    this(shareJNI.new_ShareTalkIdResponseCallbackClass(), true);
    // This call must follow this(...), because connecting needs swigCPtr to be set already.
    shareJNI.ShareTalkIdResponseCallbackClass_director_connect(this, swigCPtr, true, true);
  }
}
