/*
 * Stand-in for the engine's phone line (the native Call binding), for runs under Robolectric: it
 * places outgoing calls (to a number, or to a device's address from an account: makeCall2), rings incoming ones (ringIn, for a run or a test to drive), answers,
 * refuses and hangs up, mutes and unmutes (and tells whether muted) and turns the camera on, tells the call state observers each step (connecting, ring, established,
 * finished) as the engine does, and on each call's end writes its record into ShadowCallHistory:
 * answered when it was established, missed when an incoming call rang out, refused when it was
 * turned down or given up before it was answered.
 */
package com.lanvilio.stubs.phone;

import com.lanvilio.aqua.Callback;
import com.lanvilio.aqua.Response;
import com.lanvilio.aqua.call.Call;
import com.lanvilio.aqua.call.CallInfo;
import com.lanvilio.aqua.call.CallParam;
import com.lanvilio.aqua.call.CallStateObserver;
import com.lanvilio.aqua.call.FinishInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@Implements(value = Call.class, isInAndroidSdk = false)
public class ShadowCall {
    private static final int SUCCESS = 900200;

    /** One call on the line. */
    public static final class LineCall {
        public final int callId;
        public final String number;
        public final int direction;
        public final boolean video;
        public final long beginTime;
        public long establishedTime;
        public boolean muted;
        public boolean videoOn;

        LineCall(int callId, String number, int direction, boolean video) {
            this.callId = callId;
            this.number = number;
            this.direction = direction;
            this.video = video;
            this.beginTime = System.currentTimeMillis();
        }
    }

    private static final Map<Integer, LineCall> calls = new LinkedHashMap<>();
    private static final List<CallStateObserver> observers = new CopyOnWriteArrayList<>();
    private static int nextCallId = 1;

    /** Empties the line; the observers stay, as the app registers its own once a process. */
    @Resetter
    public static synchronized void reset() {
        calls.clear();
        nextCallId = 1;
    }

    @Implementation
    protected static void addCallStateObserver(CallStateObserver observer) {
        observers.add(observer);
    }

    @Implementation
    protected static void removeCallStateObserver(CallStateObserver observer) {
        observers.remove(observer);
    }

    @Implementation
    protected static Response<CallInfo> getCallInfo(int callId) {
        LineCall call = getCall(callId);
        if (call == null) {
            return new Response<>(null, 404, "no call " + callId);
        }
        return new Response<>(new CallInfo().setNumber(call.number).setCallDirection(call.direction),
                SUCCESS, "");
    }

    public static synchronized LineCall getCall(int callId) {
        return calls.get(callId);
    }

    /** An incoming call from number; returns its call id. */
    public static int ringIn(String number) {
        LineCall call;
        synchronized (ShadowCall.class) {
            call = new LineCall(nextCallId++, number, ShadowCallHistory.INCOMING, false);
            calls.put(call.callId, call);
        }
        for (CallStateObserver observer : observers) {
            observer.onRing(call.callId);
        }
        return call.callId;
    }

    /** The other side hangs up: an incoming call that was never answered is missed. */
    public static void remoteHangUp(int callId) {
        LineCall call = remove(callId);
        if (call != null) {
            end(call, call.establishedTime == 0 && call.direction == ShadowCallHistory.INCOMING
                    ? ShadowCallHistory.MISSED : -1);
        }
    }

    /** The other side picks up an outgoing call. */
    public static void remoteAnswer(int callId) {
        LineCall call = getCall(callId);
        if (call != null) {
            call.establishedTime = System.currentTimeMillis();
            for (CallStateObserver observer : observers) {
                observer.onEstablished(callId);
            }
        }
    }

    @Implementation
    protected static Response<Integer> makePhoneCall(String num, CallParam param) {
        return place(num, param != null && param.getMediaType() == 1);
    }

    /** A call to an address (a meeting device's SIP or H.323 one) from one of the accounts; the caller turns the camera on after. */
    @Implementation
    protected static Response<Integer> makeCall2(String num, int bitmap, int accountId) {
        return place(num, false);
    }

    private static Response<Integer> place(String num, boolean video) {
        if (num == null || num.isEmpty()) {
            return new Response<>(null, 400, "empty number");
        }
        LineCall call;
        synchronized (ShadowCall.class) {
            call = new LineCall(nextCallId++, num, ShadowCallHistory.OUTGOING, video);
            calls.put(call.callId, call);
        }
        for (CallStateObserver observer : observers) {
            observer.onConnecting(call.callId);
        }
        return new Response<>(call.callId, SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> answer(int callId, int type) {
        synchronized (ShadowCall.class) {
            LineCall call = calls.get(callId);
            if (call == null) {
                return new Response<>(null, 404, "no call " + callId);
            }
            call.establishedTime = System.currentTimeMillis();
        }
        for (CallStateObserver observer : observers) {
            observer.onEstablished(callId);
        }
        return new Response<>(null, SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> refuse(int callId) {
        LineCall call = remove(callId);
        if (call == null) {
            return new Response<>(null, 404, "no call " + callId);
        }
        end(call, ShadowCallHistory.REFUSED);
        return new Response<>(null, SUCCESS, "");
    }

    @Implementation
    protected static Response<Void> hangUp(int callId) {
        LineCall call = remove(callId);
        if (call == null) {
            return new Response<>(null, 404, "no call " + callId);
        }
        end(call, -1);
        return new Response<>(null, SUCCESS, "");
    }

    @Implementation
    protected static void mute(int callId, Callback<Void> callback) {
        setMuted(callId, true, callback);
    }

    @Implementation
    protected static void unMute(int callId, Callback<Void> callback) {
        setMuted(callId, false, callback);
    }

    @Implementation
    protected static void isMute(int callId, Callback<Boolean> callback) {
        LineCall call = getCall(callId);
        if (call != null) {
            callback.onSuccess(call.muted);
        } else {
            callback.onFailure(404, "no call " + callId);
        }
    }

    private static void setMuted(int callId, boolean muted, Callback<Void> callback) {
        LineCall call = getCall(callId);
        if (call != null) {
            call.muted = muted;
        }
        if (callback != null) {
            if (call != null) {
                callback.onSuccess(null);
            } else {
                callback.onFailure(404, "no call " + callId);
            }
        }
    }

    @Implementation
    protected static Response<Void> setVideoOn(int callId) {
        LineCall call = getCall(callId);
        if (call == null) {
            return new Response<>(null, 404, "no call " + callId);
        }
        call.videoOn = true;
        return new Response<>(null, SUCCESS, "");
    }

    @Implementation
    protected static Response<ArrayList<Integer>> getAllExistCall() {
        synchronized (ShadowCall.class) {
            return new Response<>(new ArrayList<>(calls.keySet()), SUCCESS, "");
        }
    }

    private static synchronized LineCall remove(int callId) {
        return calls.remove(callId);
    }

    /** status -1: answered if the call was established, else refused. */
    private static void end(LineCall call, int status) {
        if (status == -1) {
            status = call.establishedTime != 0 ? ShadowCallHistory.ANSWERED : ShadowCallHistory.REFUSED;
        }
        ShadowCallHistory.addRecord(call.number, "", call.direction, status, call.beginTime,
                call.establishedTime, System.currentTimeMillis());
        for (CallStateObserver observer : observers) {
            observer.onFinished(call.callId, new FinishInfo(SUCCESS, ""));
        }
    }
}
