/*
 * Runs a camera capture session for a CameraVideoCapturer and forwards its frames to a
 * CapturerObserver. initialize must come first: it supplies the context and the surface helper,
 * and the helper's handler thread becomes the camera thread. startCapture stores the format and
 * schedules session creation on that thread, with a timeout on the main thread. The two callback
 * objects run on the camera thread and update shared fields under stateLock. stopCapture waits on
 * that lock until no session is opening, then posts a stop of the old session. switchCamera moves
 * on to the next camera id in the enumerator's list.
 */
package org.lanvilio.webrtc;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(21)
public class ProjectionCameraCapturer implements CameraVideoCapturer {
  private static final String TAG = "ProjectionCameraCapturer";
  /**
   * Loaded into openAttemptsRemaining by startCapture; each onFailure uses up one attempt.
   */
  private final static int MAX_OPEN_CAMERA_ATTEMPTS = 3;
  private final static int OPEN_CAMERA_DELAY_MS = 500;
  private final static int OPEN_CAMERA_TIMEOUT = 60000;
  /**
   * onDone appends "-cameraId-" and the camera name to this tag.
   */
  private static final String TAG_CAMERA_STATISTICS = "-Projection";
  private final CameraEnumerator cameraEnumerator;
  private final CameraVideoCapturer.CameraEventsHandler eventsHandler;
  private final Handler uiThreadHandler;
  private long mStartCreateSessionTime = 0;
  /**
   * Receives the result of each session-creation attempt on the camera thread.
   */
  private final CameraSession.CreateSessionCallback createSessionCallback = new CameraSession.CreateSessionCallback() {
    // Cancels the pending timeout, ends the opening phase and settles any switch. IN_PROGRESS
    // means the switch has finished. PENDING means a switch was requested while the session was
    // opening, so it starts now.
    public void onDone(CameraSession session) {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      Logging.d(TAG, "Create session done. Switch state: " + ProjectionCameraCapturer.this.switchState);
      ProjectionCameraCapturer.this.uiThreadHandler.removeCallbacks(ProjectionCameraCapturer.this.openCameraTimeoutRunnable);
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        ProjectionCameraCapturer.this.capturerObserver.onCapturerStarted(true);
        ProjectionCameraCapturer.this.sessionOpening = false;
        ProjectionCameraCapturer.this.currentSession = (ProjectionCameraSession) session;
        ProjectionCameraCapturer.this.cameraStatistics = new CameraVideoCapturer.CameraStatistics(ProjectionCameraCapturer.this.surfaceHelper, ProjectionCameraCapturer.this.eventsHandler,
                TAG_CAMERA_STATISTICS + "-cameraId-" + ProjectionCameraCapturer.this.cameraName);
        // Reset so the first frame of this session fires onFirstFrameAvailable.
        ProjectionCameraCapturer.this.firstFrameObserved = false;
        // Wakes stopCapture, which waits while sessionOpening is true.
        ProjectionCameraCapturer.this.stateLock.notifyAll();
        if (ProjectionCameraCapturer.this.switchState == CameraCapturer.SwitchState.IN_PROGRESS) {
          ProjectionCameraCapturer.this.switchState = CameraCapturer.SwitchState.IDLE;
          if (ProjectionCameraCapturer.this.switchEventsHandler != null) {
            ProjectionCameraCapturer.this.switchEventsHandler.onCameraSwitchDone(ProjectionCameraCapturer.this.cameraEnumerator.isFrontFacing(ProjectionCameraCapturer.this.cameraName));
            ProjectionCameraCapturer.this.switchEventsHandler = null;
          }
        } else if (ProjectionCameraCapturer.this.switchState == CameraCapturer.SwitchState.PENDING) {
          ProjectionCameraCapturer.this.switchState = CameraCapturer.SwitchState.IDLE;
          // Runs with stateLock held; Java monitors are reentrant, so the nested synchronized
          // block in switchCameraInternal does not block.
          ProjectionCameraCapturer.this.switchCameraInternal(ProjectionCameraCapturer.this.switchEventsHandler);
        }

      }
    }

    // Example: startCapture sets 3 attempts, so failures leave 2 and then 1, each followed by a
    // retry; the third failure reaches 0 and gives up. A switch sets 1 attempt, so its first
    // failure is final.
    public void onFailure(CameraSession.FailureType failureType, String error) {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      ProjectionCameraCapturer.this.uiThreadHandler.removeCallbacks(ProjectionCameraCapturer.this.openCameraTimeoutRunnable);
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        // Reported false for every failed attempt, including ones that will be retried.
        ProjectionCameraCapturer.this.capturerObserver.onCapturerStarted(false);
        ProjectionCameraCapturer.this.openAttemptsRemaining--;
        if (ProjectionCameraCapturer.this.openAttemptsRemaining <= 0) {
          Logging.w(TAG, "Opening camera failed, passing: " + error);
          ProjectionCameraCapturer.this.sessionOpening = false;
          ProjectionCameraCapturer.this.stateLock.notifyAll();
          if (ProjectionCameraCapturer.this.switchState != CameraCapturer.SwitchState.IDLE) {
            if (ProjectionCameraCapturer.this.switchEventsHandler != null) {
              ProjectionCameraCapturer.this.switchEventsHandler.onCameraSwitchError(error);
              ProjectionCameraCapturer.this.switchEventsHandler = null;
            }

            ProjectionCameraCapturer.this.switchState = CameraCapturer.SwitchState.IDLE;
          }

          if (failureType == CameraSession.FailureType.DISCONNECTED) {
            ProjectionCameraCapturer.this.eventsHandler.onCameraDisconnected();
          } else {
            ProjectionCameraCapturer.this.eventsHandler.onCameraError(error);
          }
        } else {
          Logging.w(TAG, "Opening camera failed, retry: " + error);
          // sessionOpening stays true, so stopCapture keeps waiting through the retries.
          ProjectionCameraCapturer.this.createSessionInternal(500);
        }

      }
    }
  };
  /**
   * Each handler compares the session with currentSession, so late callbacks from a session that
   * has been stopped or replaced are ignored.
   */
  private final CameraSession.Events cameraSessionEventsHandler = new CameraSession.Events() {
    public void onCameraOpening() {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        if (ProjectionCameraCapturer.this.currentSession != null) {
          Logging.w(TAG, "onCameraOpening while session was open.");
        } else {
          ProjectionCameraCapturer.this.eventsHandler.onCameraOpening(ProjectionCameraCapturer.this.cameraName);
        }

      }
    }

    public void onCameraError(CameraSession session, String error) {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        if (session != ProjectionCameraCapturer.this.currentSession) {
          Logging.w(TAG, "onCameraError from another session: " + error);
        } else {
          ProjectionCameraCapturer.this.eventsHandler.onCameraError(error);
          // currentSession is set only in onDone, where sessionOpening is cleared at the same
          // time, so stopCapture's wait loop is skipped here.
          ProjectionCameraCapturer.this.stopCapture();
        }

      }
    }

    public void onCameraDisconnected(CameraSession session) {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      ProjectionCameraCapturer.this.uiThreadHandler.removeCallbacks(ProjectionCameraCapturer.this.openCameraTimeoutRunnable);
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        if (session != ProjectionCameraCapturer.this.currentSession) {
          Logging.w(TAG, "onCameraDisconnected from another session.");
        } else {
          ProjectionCameraCapturer.this.eventsHandler.onCameraDisconnected();
          ProjectionCameraCapturer.this.stopCapture();
        }
      }
    }

    public void onCameraClosed(CameraSession session) {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        // Also forwarded when currentSession is null, which is the case when a session stopped by
        // stopCapture reports that it closed.
        if (session != ProjectionCameraCapturer.this.currentSession && ProjectionCameraCapturer.this.currentSession != null) {
          Logging.d(TAG, "onCameraClosed from another session.");
        } else {
          ProjectionCameraCapturer.this.eventsHandler.onCameraClosed();
        }

      }
    }

    public void onFrameCaptured(CameraSession session, VideoFrame frame) {
      ProjectionCameraCapturer.this.checkIsOnCameraThread();
      synchronized (ProjectionCameraCapturer.this.stateLock) {
        // A frame from another session is logged and dropped.
        if (session != ProjectionCameraCapturer.this.currentSession) {
          Logging.w(TAG, "onFrameCaptured from another session.");
          return;
        }

        if (!ProjectionCameraCapturer.this.firstFrameObserved) {
          ProjectionCameraCapturer.this.eventsHandler.onFirstFrameAvailable();
          ProjectionCameraCapturer.this.firstFrameObserved = true;
        }

        // stopCapture and switches release the statistics. A frame reaching here without
        // statistics gets a new instance with the shorter tag.
        if (cameraStatistics == null) {
          cameraStatistics = new CameraVideoCapturer.CameraStatistics(surfaceHelper, eventsHandler, TAG_CAMERA_STATISTICS);
        }
        ProjectionCameraCapturer.this.cameraStatistics.addFrame();
        ProjectionCameraCapturer.this.capturerObserver.onFrameCaptured(frame);
      }
    }
  };
  private ProjectionCameraSession mProjectionCameraSession;
  /**
   * Posted on the main thread by createSessionInternal and only reports an error. With the default
   * events handler, that error then clears sessionOpening.
   */
  private final Runnable openCameraTimeoutRunnable = new Runnable() {
    public void run() {
      ProjectionCameraCapturer.this.eventsHandler.onCameraError("Camera failed to start within timeout.");
    }
  };

  /**
   * Guards the session and switch fields and serves as the wait/notifyAll monitor between
   * stopCapture and the session callbacks.
   */
  private final Object stateLock = new Object();
  /**
   * True from startCapture or a switch until onDone, the final onFailure or
   * closeProjectionCameraSessionOpeningState.
   */
  private boolean sessionOpening;
  private ProjectionCameraSession currentSession;
  private CameraCapturer.SwitchState switchState;
  private int width;
  private int height;
  private int framerate;
  private String cameraName;
  /**
   * Decremented by onFailure; an attempt is retried while it stays above 0.
   */
  private int openAttemptsRemaining;
  private Context applicationContext;
  private CapturerObserver capturerObserver;
  private ISurfaceHelper surfaceHelper;
  /**
   * Taken from the surface helper in initialize; every session callback must run on this handler's
   * thread.
   */
  private Handler cameraThreadHandler;
  private CameraVideoCapturer.CameraSwitchHandler switchEventsHandler;
  private boolean firstFrameObserved;
  private CameraVideoCapturer.CameraStatistics cameraStatistics;
  private CameraManager cameraManager;

  /**
   * Both fields are written only by ylSetFramerate.
   */
  private long nextFrameTimeNs;
  private long minRenderPeriodNs;

  /**
   * A null eventsHandler is replaced by one whose onCameraError clears the opening state on the
   * camera thread, so a timeout releases stopCapture waiters. An empty device list throws; an
   * unknown camera name is only logged.
   */
  public ProjectionCameraCapturer( Context context,
                                   String cameraName,
                                   CameraVideoCapturer.CameraEventsHandler eventsHandler,
                                   CameraEnumerator cameraEnumerator) {
    this.switchState = CameraCapturer.SwitchState.IDLE;
    this.eventsHandler = eventsHandler == null ? new CameraVideoCapturer.CameraEventsHandler() {
      @Override
      public void onCameraError(String error) {
        // Needs cameraThreadHandler, which is set by initialize.
        cameraThreadHandler.post(() ->
            closeProjectionCameraSessionOpeningState()
        );
      }
      public void onCameraDisconnected() {
      }
      public void onCameraFreezed(String error) {
      }
      public void onCameraClosed() {
      }
      public void onCameraOpening(String cameraName) {
      }
      public void onFirstFrameAvailable() {
      }

    } : eventsHandler;
    this.cameraEnumerator = cameraEnumerator;
    this.cameraName = cameraName;
    this.uiThreadHandler = new Handler(Looper.getMainLooper());
    this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    Logging.d(TAG,"[construct] cameraName:" + cameraName);
    List<CameraInfo> cameraDevices = cameraEnumerator.getCameraDevices();
    if (cameraDevices.size() == 0) {
      throw new RuntimeException("No cameras attached.");
    } else {
      if (this.cameraName != null) {
        boolean cameraNameFound = false;
        for (CameraInfo cameraInfo : cameraDevices) {
          if (this.cameraName.equals(cameraInfo.getId())) {
            cameraNameFound = true;
            break;
          }
        }

        if (!cameraNameFound) {
          Logging.e(TAG, "Camera name " + this.cameraName + " does not match any known camera device.");
        }
      }
    }
  }

  /**
   * Throws unless called on the surface helper's looper thread.
   */
  private void checkIsOnCameraThread() {
    if (Thread.currentThread() != this.cameraThreadHandler.getLooper().getThread()) {
      Logging.e(TAG, "Check is on camera thread failed.");
      throw new RuntimeException("Not on camera thread.");
    }
  }

  /**
   * The timeout is 60000 ms plus the delay, so it counts from the moment the attempt actually
   * runs; a retry with 500 waits 60500 ms. removeCallbacks in the callbacks clears every queued
   * copy of the runnable.
   */
  private void createSessionInternal(int delayMs) {
    this.mStartCreateSessionTime = System.currentTimeMillis();
    this.uiThreadHandler.postDelayed(this.openCameraTimeoutRunnable, (long)(60000 + delayMs));
    Logging.i(TAG, "current capture camera id:" + cameraName);
    this.cameraThreadHandler.postDelayed(new Runnable() {
      public void run() {
      // Stores the new session in mProjectionCameraSession, the field setFrameRate uses.
      createCameraSession(ProjectionCameraCapturer.this.createSessionCallback,
                ProjectionCameraCapturer.this.cameraSessionEventsHandler,
                ProjectionCameraCapturer.this.applicationContext,
                ProjectionCameraCapturer.this.surfaceHelper,
                ProjectionCameraCapturer.this.cameraName,
                ProjectionCameraCapturer.this.width, ProjectionCameraCapturer.this.height,
                ProjectionCameraCapturer.this.framerate);
      }
    }, (long)delayMs);
  }

  private void reportCameraSwitchError(String error, CameraVideoCapturer.CameraSwitchHandler handler) {
    Logging.e(TAG, error);
    if (handler != null) {
      handler.onCameraSwitchError(error);
    }

  }

  /**
   * Runs on the camera thread, either from switchCamera or from onDone for a pending switch. The
   * checks run in order: fewer than two devices, a switch already active, no session at all, and
   * an empty camera name. Each check reports to the handler and stops.
   */
  private void switchCameraInternal(final CameraVideoCapturer.CameraSwitchHandler switchEventsHandler) {
    Logging.d(TAG,"switchCameraInternal");
    if (this.cameraEnumerator.getCameraDevices().size() < 2) {
      if (switchEventsHandler != null) {
        switchEventsHandler.onCameraSwitchError("No camera to switch to.");
      }

    } else {
      synchronized (this.stateLock) {
        if (this.switchState != CameraCapturer.SwitchState.IDLE) {
          this.reportCameraSwitchError("Camera switch already in progress.", switchEventsHandler);
          return;
        }

        if (!this.sessionOpening && this.currentSession == null) {
          this.reportCameraSwitchError("switchCamera: camera is not running.", switchEventsHandler);
          return;
        }
        if (TextUtils.isEmpty(cameraName)) {
          this.reportCameraSwitchError("switchCamera: cameraId is not exit", switchEventsHandler);
          return;
        }
        this.switchEventsHandler = switchEventsHandler;
        // Deferred: onDone sees PENDING and calls this method again once the session is open.
        if (this.sessionOpening) {
          this.switchState = CameraCapturer.SwitchState.PENDING;
          return;
        }

        this.switchState = CameraCapturer.SwitchState.IN_PROGRESS;
        Logging.d(TAG, "switchCamera: Stopping session");
        // Non-null here because a current session exists only after onDone has created the
        // statistics.
        this.cameraStatistics.release();
        this.cameraStatistics = null;
        final CameraSession oldSession = this.currentSession;
        // The stop is posted rather than run inline; nulling currentSession below makes the old
        // session's later callbacks count as coming from another session.
        this.cameraThreadHandler.post(new Runnable() {
          public void run() {
            oldSession.stop();
          }
        });
        this.currentSession = null;
        this.sessionOpening = true;
        // The new session uses the next cameraName and the current width, height and framerate.
        List<CameraInfo> cameraDevices = this.cameraEnumerator.getCameraDevices();
        int cameraNameIndex = -1;
        for (int i = 0; i < cameraDevices.size(); i++) {
          if (this.cameraName.equals(cameraDevices.get(i).getId())) {
            cameraNameIndex = i;
            break;
          }
        }
        // Example: with 3 devices and the current one at index 2, (2+1)%3 picks index 0; a name
        // that is not found gives -1, so index 0 is used.
        this.cameraName = cameraDevices.get((cameraNameIndex + 1) % cameraDevices.size()).getId();
        this.openAttemptsRemaining = 1;
        createSessionInternal(0);
      }
      Logging.d(TAG, "switchCamera done");
    }
  }
  
  /**
   * Example: 30 fps gives 1e9/30 = 33333333 ns per frame; fps of 0 or less gives Long.MAX_VALUE.
   * nextFrameTimeNs restarts from now only when the period changes.
   */
  private void ylSetFramerate(int fps) {
    long curMinRenderPeriodNs = minRenderPeriodNs;
    if (fps <= 0) {
      minRenderPeriodNs = Long.MAX_VALUE;
    } else {
      minRenderPeriodNs = TimeUnit.SECONDS.toNanos(1L) / fps;
    }
    if (minRenderPeriodNs != curMinRenderPeriodNs) {
      // Fps were changed
      nextFrameTimeNs = System.nanoTime();
    }
  }

  /**
   * Stop and start run under one lock so no other start can slip in between; stopCapture first
   * waits for any session still opening. startCapture's result is discarded.
   */
  public void changeCaptureFormat(int width, int height, int framerate) {
    Logging.d(TAG,"changeCaptureFormat: " + width + "x" + height + "@" + framerate);
    synchronized (this.stateLock) {
      this.stopCapture();
      this.startCapture(width, height, framerate);
    }
  }

  /**
   * Ends the opening phase without a session and wakes the threads blocked in stopCapture.
   */
  public synchronized void closeProjectionCameraSessionOpeningState() {
    synchronized (this.stateLock) {
      sessionOpening = false;
      stateLock.notifyAll();
    }
  }

  public void dispose() {
    Logging.d(TAG,"dispose");
    this.stopCapture();
  }

  public String getCameraName() {
    synchronized (this.stateLock) {
      return cameraName;
    }
  }

  /**
   * Must run before startCapture, which throws without a context, and before switchCamera, which
   * posts to cameraThreadHandler.
   */
  public void initialize(ISurfaceHelper surfaceHelper, Context applicationContext,
      CapturerObserver capturerObserver) {
    this.applicationContext = applicationContext;
    this.capturerObserver = capturerObserver;
    this.surfaceHelper = surfaceHelper;
    this.cameraThreadHandler = surfaceHelper == null ? null : surfaceHelper.getHandler();
  }

  /**
   * Logs the camera thread's current stack, one line per frame; does nothing before initialize.
   */
  public void printStackTrace() {
    Thread cameraThread = this.cameraThreadHandler != null ? this.cameraThreadHandler.getLooper().getThread() : null;
    if (cameraThread != null) {
      StackTraceElement[] cameraStackTraces = cameraThread.getStackTrace();
      if (cameraStackTraces.length > 0) {
        Logging.d(TAG,"CameraCapturer stack trace:");
        StackTraceElement[] traces = cameraStackTraces;
        int traceCount = cameraStackTraces.length;

        for(int index = 0; index < traceCount; ++index) {
          StackTraceElement stackTrace = traces[index];
          Logging.d(TAG,stackTrace.toString());
        }
      }
    }

  }

  /**
   * Forwards to the most recently created session; does nothing before the first one is created.
   */
  public void setFrameRate(int frameRate) {
    if (mProjectionCameraSession != null) {
      mProjectionCameraSession.ylSetFramerate(frameRate);
    }
  }

  /**
   * Returns false without change if a session is open or opening; otherwise it stores the format
   * used by later retries and switches.
   */
  public boolean startCapture(int width, int height, int framerate) {
    Logging.d(TAG,"startCapture: " + width + "x" + height + "@" + framerate);
    if (this.applicationContext == null) {
      throw new RuntimeException("CameraCapturer must be initialized before calling startCapture.");
    } else {
      synchronized (this.stateLock) {
        if (this.sessionOpening || this.currentSession != null) {
          Logging.w(TAG, "Session already open");
          return false;
        }

        this.width = width;
        this.height = height;
        this.framerate = framerate;
        this.sessionOpening = true;
        this.openAttemptsRemaining = MAX_OPEN_CAMERA_ATTEMPTS;
        this.createSessionInternal(0);
      }

      return true;
    }
  }

  /**
   * Blocks until no session is opening. If interrupted, it restores the interrupt flag and returns
   * without stopping anything.
   */
  public void stopCapture() {
    Logging.d(TAG,"Stop capture");
    synchronized (this.stateLock) {
      while (this.sessionOpening) {
        Logging.d(TAG,"Stop capture: Waiting for session to open");

        try {
          this.stateLock.wait();
        } catch (InterruptedException e) {
          Logging.w(TAG,"Stop capture interrupted while waiting for the session to open.");
          Thread.currentThread().interrupt();
          return;
        }
      }

      if (this.currentSession != null) {
        Logging.d(TAG,"Stop capture: Nulling session");
        this.cameraStatistics.release();
        this.cameraStatistics = null;
        final ProjectionCameraSession oldSession = this.currentSession;
        this.cameraThreadHandler.post(new Runnable() {
          public void run() {
            oldSession.stop();
          }
        });
        this.currentSession = null;
        // Called only when a session existed, so repeated stopCapture calls do not report the stop
        // twice.
        this.capturerObserver.onCapturerStopped();
      } else {
        Logging.d(TAG,"Stop capture: No session open");
      }
    }

    Logging.d(TAG, "Stop capture done");
  }

  /**
   * Runs asynchronously on the camera thread; the outcome reaches the caller only through
   * switchEventsHandler.
   */
  public void switchCamera(final CameraVideoCapturer.CameraSwitchHandler switchEventsHandler) {
    Logging.d(TAG,"switchCamera");
    this.cameraThreadHandler.post(new Runnable() {
      public void run() {
        ProjectionCameraCapturer.this.switchCameraInternal(switchEventsHandler);
      }
    });
  }

  @Override
  public void addMediaRecorderToCamera(MediaRecorder mediaRecorder, CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    CameraMediaRecorderHelper.addMediaRecorderToCamera(this, mediaRecorder, resultHandler);
  }

  @Override
  public boolean isScreencast() {
    return false;
  }

  @Override
  public void removeMediaRecorderFromCamera(CameraVideoCapturer.MediaRecorderHandler resultHandler) {
    CameraMediaRecorderHelper.removeMediaRecorderFromCamera(this, resultHandler);
  }



  /**
   * Called on the camera thread by createSessionInternal; the new session reports back through
   * createSessionCallback.
   */
  public void createCameraSession(CameraSession.CreateSessionCallback createSessionCallback,
                                  CameraSession.Events events, Context applicationContext, ISurfaceHelper surfaceHelper, String cameraName, int width, int height, int framerate) {
    mProjectionCameraSession = ProjectionCameraSession.createCameraSession(createSessionCallback, events, applicationContext, cameraManager, surfaceHelper,
            cameraName, width, height, framerate);
  }


  public enum SwitchState {
    IDLE,
    PENDING,
    IN_PROGRESS
  }
}
