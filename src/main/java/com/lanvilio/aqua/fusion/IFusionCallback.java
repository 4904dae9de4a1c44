/*
 * Carries three notifications from a fusion service to a client over Binder. FusionCallbackStub
 * receives them: onTransact checks the interface token, reads the arguments in the order Proxy
 * wrote them and calls the abstract methods. Proxy sends them: start() writes the token, each
 * method appends its arguments, and call() runs a blocking transact and rethrows any exception the
 * other side recorded. asInterface hands back the local object for an in-process binder and a
 * Proxy otherwise.
 */
package com.lanvilio.aqua.fusion;

/**
 * The callback a fusion client hands to {@link IFusionService#registerApp}, in the form the aidl
 * tool generates for an interface with these methods.
 */
public interface IFusionCallback extends android.os.IInterface {
  /** Local-side IPC implementation stub class. */
  public static abstract class FusionCallbackStub extends android.os.Binder implements IFusionCallback {
    /**
     * Both sides write or check this token; enforceInterface throws SecurityException when a
     * transaction carries a different one.
     */
    private static final java.lang.String DESCRIPTOR = "com.lanvilio.aqua.fusion.IFusionCallback";

    public FusionCallbackStub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    public static IFusionCallback asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IFusionCallback) {
        return (IFusionCallback) iin;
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
        // Answers an interface query with the token, without checking one.
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_onServiceReady:
          data.enforceInterface(DESCRIPTOR);
          this.onServiceReady();
          reply.writeNoException();
          return true;
        case TRANSACTION_onProfileChanged:
          data.enforceInterface(DESCRIPTOR);
          this.onProfileChanged(data.readString());
          reply.writeNoException();
          return true;
        // Reads appName then bytes, the order Proxy writes them in; createByteArray yields null if
        // a null array was sent.
        case TRANSACTION_onRecvData: {
          data.enforceInterface(DESCRIPTOR);
          java.lang.String appName = data.readString();
          byte[] bytes = data.createByteArray();
          this.onRecvData(appName, bytes);
          reply.writeNoException();
          return true;
        }
        // Other codes go to Binder, which handles its own system codes and returns false for the
        // rest.
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements IFusionCallback {
      private final android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      /**
       * Recycles both parcels in finally, so they return to the pool even when transact or
       * readException throws; data must not be used after this call.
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

      private android.os.Parcel start() {
        android.os.Parcel data = android.os.Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
      }

      @Override
      public void onServiceReady() throws android.os.RemoteException {
        call(TRANSACTION_onServiceReady, start());
      }

      @Override
      public void onProfileChanged(java.lang.String key) throws android.os.RemoteException {
        android.os.Parcel data = start();
        data.writeString(key);
        call(TRANSACTION_onProfileChanged, data);
      }

      @Override
      public void onRecvData(java.lang.String appName, byte[] bytes) throws android.os.RemoteException {
        android.os.Parcel data = start();
        data.writeString(appName);
        data.writeByteArray(bytes);
        call(TRANSACTION_onRecvData, data);
      }
    }

    /**
     * Codes count up from FIRST_CALL_TRANSACTION in method order. Both ends must agree on them, so
     * renumbering breaks calls to a peer that uses the other numbering.
     */
    static final int TRANSACTION_onServiceReady = android.os.IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onProfileChanged = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onRecvData = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
  }

  public void onServiceReady() throws android.os.RemoteException;

  public void onProfileChanged(java.lang.String key) throws android.os.RemoteException;

  public void onRecvData(java.lang.String appName, byte[] data) throws android.os.RemoteException;
}
