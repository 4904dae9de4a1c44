/*
 * Carries five calls from a client to the fusion service over Binder: registering an app with a
 * callback binder, sending bytes from a source name to a destination name, and setting, deleting
 * and reading string profile entries. FusionServiceStub unpacks each transaction and calls the
 * abstract methods, and Proxy packs the arguments in the same order and performs a blocking
 * transact. Only getProfile returns a value, so the stub writes it after the exception status and
 * the proxy reads it after readException.
 */
package com.lanvilio.aqua.fusion;

/**
 * The fusion service that clients bind to, in the form the aidl tool generates for an interface
 * with these methods.
 */
public interface IFusionService extends android.os.IInterface {
  /** Local-side IPC implementation stub class. */
  public static abstract class FusionServiceStub extends android.os.Binder implements IFusionService {
    /**
     * Both sides write or check this token; enforceInterface throws SecurityException when a
     * transaction carries a different one.
     */
    private static final java.lang.String DESCRIPTOR = "com.lanvilio.aqua.fusion.IFusionService";

    public FusionServiceStub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns the object itself for an in-process binder, so its calls skip parceling. A remote
     * binder gets a new Proxy on each call, and null yields null.
     */
    public static IFusionService asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IFusionService) {
        return (IFusionService) iin;
      }
      return new Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_registerApp: {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String appName = data.readString();
          // The callback arrives as a raw binder and goes through FusionCallbackStub.asInterface,
          // so a null binder becomes a null callback and an in-process binder stays the local
          // object.
          IFusionCallback callback = IFusionCallback.FusionCallbackStub.asInterface(data.readStrongBinder());
          this.registerApp(appName, callback);
          reply.writeNoException();
          return true;
        }
        // Reads src, dst, then bytes, matching the order the proxy writes them; swapping the reads
        // would exchange source and destination.
        case TRANSACTION_sendData2: {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String src = data.readString();
          java.lang.String dst = data.readString();
          byte[] bytes = data.createByteArray();
          this.sendData2(src, dst, bytes);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_setProfile: {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String key = data.readString();
          java.lang.String value = data.readString();
          this.setProfile(key, value);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_deleteProfile:
          data.enforceInterface(DESCRIPTOR);
          this.deleteProfile(data.readString());
          reply.writeNoException();
          return true;
        case TRANSACTION_getProfile: {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String key = data.readString();
          java.lang.String defaultValue = data.readString();
          // The result goes after writeNoException, so the proxy's readException consumes the
          // status before readString takes the value.
          java.lang.String result = this.getProfile(key, defaultValue);
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements IFusionService {
      private final android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      private android.os.Parcel start() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
      }

      /**
       * Used by the four void methods: it blocks on a two-way transact, rethrows any remote
       * exception found in the reply, and recycles both parcels even on failure.
       */
      private void call(int code, android.os.Parcel data) throws android.os.RemoteException {
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          mRemote.transact(code, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void registerApp(java.lang.String appName, IFusionCallback callback) throws android.os.RemoteException {
        android.os.Parcel data = start();
        data.writeString(appName);
        // A null callback is written as a null binder, which the stub turns back into a null
        // IFusionCallback.
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
        call(TRANSACTION_registerApp, data);
      }

      @Override
      public void sendData2(java.lang.String src, java.lang.String dst, byte[] bytes) throws android.os.RemoteException {
        android.os.Parcel data = start();
        data.writeString(src);
        data.writeString(dst);
        data.writeByteArray(bytes);
        call(TRANSACTION_sendData2, data);
      }

      @Override
      public void setProfile(java.lang.String key, java.lang.String value) throws android.os.RemoteException {
        android.os.Parcel data = start();
        data.writeString(key);
        data.writeString(value);
        call(TRANSACTION_setProfile, data);
      }

      @Override
      public void deleteProfile(java.lang.String key) throws android.os.RemoteException {
        android.os.Parcel data = start();
        data.writeString(key);
        call(TRANSACTION_deleteProfile, data);
      }

      @Override
      public java.lang.String getProfile(java.lang.String key, java.lang.String defaultValue) throws android.os.RemoteException {
        // Manages its own reply parcel instead of using call(), because the string must be read
        // from the reply before the parcel is recycled.
        android.os.Parcel data = start();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeString(key);
          data.writeString(defaultValue);
          mRemote.transact(TRANSACTION_getProfile, data, reply, 0);
          reply.readException();
          return reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

    /**
     * Codes count up from FIRST_CALL_TRANSACTION in method order. Both ends must agree on them, so
     * reordering breaks calls to a peer that uses the other numbering.
     */
    static final int TRANSACTION_registerApp = android.os.IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_sendData2 = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_setProfile = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
    static final int TRANSACTION_deleteProfile = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_getProfile = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;
  }

  /**
   * Each call throws RemoteException when the Binder transaction fails, for example when the
   * service process has died.
   */
  public void registerApp(java.lang.String appName, IFusionCallback callback) throws android.os.RemoteException;

  public void sendData2(java.lang.String src, java.lang.String dst, byte[] data) throws android.os.RemoteException;

  public void setProfile(java.lang.String key, java.lang.String value) throws android.os.RemoteException;

  public void deleteProfile(java.lang.String key) throws android.os.RemoteException;

  public java.lang.String getProfile(java.lang.String key, java.lang.String defaultValue) throws android.os.RemoteException;
}
