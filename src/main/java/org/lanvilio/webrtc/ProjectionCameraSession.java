/*
 * Runs one Camera2 capture session for a single camera id and turns its output into video frames
 * for a listener. Construction does all the start-up at once: it reads the camera's
 * characteristics, picks a capture format near the requested size and rate, and opens the camera.
 * When the device opens, a surface is obtained from the surface helper and a capture session is
 * created on it. Once that session is configured, a repeating preview request starts, and the
 * helper's frames are throttled before they reach the events listener. All of this runs on the
 * handler of the thread that constructed the session, which every step checks. Errors raised
 * before a capture session exists go to the create callback, and later ones go to the events
 * listener.
 */
package org.lanvilio.webrtc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import registry.ProjectionCameraRegistry;
import model.ProjectionSize;
import y4.LogUtil;

@TargetApi(21)
class ProjectionCameraSession implements CameraSession {
   private static final String TAG = "ProjectionCameraSession";
   private final CameraSession.CreateSessionCallback callback;
   private final CameraSession.Events events;
   private final Context applicationContext;
   private final CameraManager cameraManager;
   private final Handler cameraThreadHandler;
   /**
    * Supplies the output surface, and later the frames that the camera draws into it.
    */
   private final ISurfaceHelper surfaceTextureHelper;
   private final String cameraId;
   private final int width;
   private final int height;
   private final int framerate;
   /**
    * Set by start; findCaptureFormat, the focus and stabilization choices, and the frame rotation
    * all read from it.
    */
   private CameraCharacteristics cameraCharacteristics;
   private int cameraOrientation;
   private boolean isCameraFrontFacing;
   /**
    * Scale between the device's fps range units and the units used in captureFormat; onConfigured
    * divides by it to undo that scaling.
    */
   private int fpsUnitFactor;
   /**
    * Stays null if no usable format was found; onOpened checks for that before sizing the texture.
    */
   private CameraEnumerationAndroid.CaptureFormat captureFormat;
   private CameraDevice cameraDevice;
   private Surface surface;
   /**
    * Null until onConfigured; reportError and onDisconnected treat null as a start failure rather
    * than a runtime error.
    */
   private CameraCaptureSession captureSession;
   private boolean firstFrameReported;
   /**
    * Set to STOPPED exactly once by stop, reportError or onDisconnected; frames that arrive
    * afterwards are logged and dropped.
    */
   private ProjectionCameraSession.SessionState state;
   private boolean shouldRenderFrame;
   /**
    * Earliest System.nanoTime at which the next frame may be forwarded.
    */
   private long nextFrameTimeNs;
   /**
    * Minimum spacing between forwarded frames in nanoseconds; Long.MAX_VALUE means forward
    * nothing.
    */
   private long minRenderPeriodNs;

   /**
    * Runs start synchronously, so a failure can reach callback.onFailure before create returns.
    */
   private ProjectionCameraSession(CreateSessionCallback callback, Events events, Context applicationContext, CameraManager cameraManager, ISurfaceHelper surfaceTextureHelper, String cameraId, int width, int height, int framerate) {
      this.state = ProjectionCameraSession.SessionState.RUNNING;
      Logging.d("ProjectionCameraSession", "Create new camera2 session on camera " + cameraId);
      // new Handler() binds to the calling thread's Looper, so that thread becomes the camera
      // thread for every later check and callback, and it must already have a Looper.
      this.cameraThreadHandler = new Handler();
      this.callback = callback;
      this.events = events;
      this.applicationContext = applicationContext;
      this.cameraManager = cameraManager;
      this.surfaceTextureHelper = surfaceTextureHelper;
      this.cameraId = cameraId;
      this.width = width;
      this.height = height;
      this.framerate = framerate;
      // Called before start so that pacing is ready before any frame can arrive; for example,
      // framerate 30 gives a period of 33,333,333 ns.
      this.ylSetFramerate(framerate);
      this.start();
   }

   /**
    * Guards every method that touches session state, since Camera2 callbacks and frames are
    * delivered through cameraThreadHandler.
    */
   private void checkIsOnCameraThread() {
      if (Thread.currentThread() != this.cameraThreadHandler.getLooper().getThread()) {
         throw new IllegalStateException("Wrong thread");
      }
   }

   /**
    * When no fps range or no size is available, captureFormat stays null, the error is reported and
    * start does not open the camera.
    */
   private void findCaptureFormat() {
      this.checkIsOnCameraThread();
      Range<Integer>[] fpsRanges = this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
      // The factor must be known before the ranges are converted, because the same value is later
      // used to turn the chosen range back into device units.
      this.fpsUnitFactor = Camera2Enumerator.getFpsUnitFactor(fpsRanges);
      List<CameraEnumerationAndroid.CaptureFormat.FramerateRange> supportedFramerates = Camera2Enumerator.convertFramerates(fpsRanges, this.fpsUnitFactor);
      List<Size> supportedSizes = Camera2Enumerator.getSupportedSizes(this.cameraCharacteristics);
      Logging.d("ProjectionCameraSession", "request sizes, width:" + this.width + ", height:" + this.height);
      Logging.d("ProjectionCameraSession", "Available preview sizes: " + supportedSizes);
      Logging.d("ProjectionCameraSession", "request fps: " + this.framerate);
      Logging.d("ProjectionCameraSession", "Available fps ranges: " + supportedFramerates);
      if (!supportedFramerates.isEmpty() && !supportedSizes.isEmpty()) {
         CameraEnumerationAndroid.CaptureFormat.FramerateRange framerateRange = CameraEnumerationAndroid.getClosestSupportedFramerateRange(supportedFramerates, this.framerate);
         Size size = CameraEnumerationAndroid.getClosestSupportedSize(supportedSizes, this.width, this.height);
         Size realShareFormat = this.getRealShareFormat();
         // Never capture wider than the size actually shared for this camera
         if (realShareFormat != null && size.width > realShareFormat.width) {
            size.width = realShareFormat.width;
            size.height = realShareFormat.height;
         }

         this.captureFormat = new CameraEnumerationAndroid.CaptureFormat(size.width, size.height, framerateRange);
         Logging.d("ProjectionCameraSession", "Using capture format: " + this.captureFormat);
      } else {
         this.reportError("No supported capture formats.");
      }
   }

   /**
    * Adds the sensor orientation to the device rotation, negating the rotation for cameras that
    * are not front-facing. For example, a back camera with sensor 90 and device 90 gives rotation
    * 270, so (90+270)%360 = 0. A front camera with sensor 270 and device 90 gives (270+90)%360 =
    * 0.
    */
   private int getFrameOrientation() {
      int rotation = ContextUtils.getDeviceOrientation(this.applicationContext);
      if (!this.isCameraFrontFacing) {
         rotation = 360 - rotation;
      }

      return (this.cameraOrientation + rotation) % 360;
   }

   /**
    * Uses only the first size the registry shares for this camera, and returns null when there is
    * none, which leaves the chosen format uncapped.
    */
   private Size getRealShareFormat() {
      ProjectionSize[] projectionSizes = ProjectionCameraRegistry.getInstance().getShareSizes(this.cameraId);
      if (projectionSizes != null && projectionSizes.length > 0) {
         LogUtil.e("ProjectionCameraSession", "getRealShareFormat : cameraId " + this.cameraId + " " + projectionSizes[0].width + " & " + projectionSizes[0].height);
         return new Size(projectionSizes[0].width, projectionSizes[0].height);
      } else {
         LogUtil.e("ProjectionCameraSession", "getRealShareFormat cameraId " + this.cameraId + "null");
         return null;
      }
   }

   /**
    * Compares the open device's id with the virtual camera reported by a fresh enumerator; it is
    * false before onOpened has stored a device.
    */
   private boolean isCameraDeviceEnabled() {
      ProjectionCameraEnumerator cameraEnumerator = new ProjectionCameraEnumerator(this.applicationContext);
      CameraInfo cameraInfo = cameraEnumerator.getVirtualCameraDevice();
      return this.cameraDevice != null && this.cameraDevice.getId().equals(cameraInfo.getId());
   }

   @SuppressLint({"MissingPermission"})
   private void openCamera() {
      this.checkIsOnCameraThread();
      // The listener hears about opening before the request goes out; the result then arrives
      // asynchronously on CameraStateCallback through cameraThreadHandler.
      this.events.onCameraOpening();

      try {
         Logging.d("ProjectionCameraSession", "Opening camera " + this.cameraId);
         this.cameraManager.openCamera(this.cameraId, new ProjectionCameraSession.CameraStateCallback(), this.cameraThreadHandler);
      } catch (Exception e) {
         // captureSession is still null here, so the error reaches callback.onFailure as a start
         // failure.
         this.reportError("Failed to open camera or session: " + e);
         return;
      }
   }

   private void reportError(String description) {
      this.checkIsOnCameraThread();
      Logging.e("ProjectionCameraSession", "Error: " + description);
      // The route is decided before state changes. With no session yet and not stopped, the error
      // goes to callback.onFailure. Once a session exists, or on a second error after stopping, it
      // goes to events.onCameraError instead.
      boolean startFailure = this.captureSession == null && this.state != ProjectionCameraSession.SessionState.STOPPED;
      // STOPPED is set before teardown so that any frame delivered meanwhile is dropped by the
      // listener.
      this.state = ProjectionCameraSession.SessionState.STOPPED;
      this.stopSessionAndDevice();
      if (startFailure) {
         this.callback.onFailure(FailureType.ERROR, description);
      } else {
         this.events.onCameraError(this, description);
      }

   }

   private void start() {
      this.checkIsOnCameraThread();
      Logging.d("ProjectionCameraSession", "startcapture");

      try {
         this.cameraCharacteristics = this.cameraManager.getCameraCharacteristics(this.cameraId);
      } catch (Exception e) {
         this.reportError("start error : " + e.getMessage());
         return;
      }

      // Both values are unboxed from the characteristics; LENS_FACING 0 is the Camera2
      // front-facing constant.
      this.cameraOrientation = (Integer)this.cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
      this.isCameraFrontFacing = (Integer)this.cameraCharacteristics.get(CameraCharacteristics.LENS_FACING) == 0;
      this.findCaptureFormat();
      // findCaptureFormat has already reported the error when the format is null, so the camera is
      // not opened.
      if (this.captureFormat == null) {
         return;
      }
      this.openCamera();
   }

   /**
    * Same teardown as stopSessionAndDevice, except that the camera device is left open.
    */
   private void stopSession() {
      Logging.d("ProjectionCameraSession", "Stop internal");
      this.checkIsOnCameraThread();
      this.surfaceTextureHelper.stopListening();
      if (this.captureSession != null) {
         try {
            this.captureSession.close();
         } catch (Exception e) {
            Logging.e("ProjectionCameraSession", "close error");
         }

         this.captureSession = null;
      }

      if (this.surface != null) {
         this.surface.release();
         this.surface = null;
      }

      Logging.d("ProjectionCameraSession", "Stop done");
   }

   @Override
   public void stop() {
      Logging.d("ProjectionCameraSession", "Stop camera2 session on camera " + this.cameraId);
      this.checkIsOnCameraThread();
      // State makes stop idempotent; a second call, or a call after reportError, does nothing.
      if (this.state != ProjectionCameraSession.SessionState.STOPPED) {
         this.state = ProjectionCameraSession.SessionState.STOPPED;
         this.stopSessionAndDevice();
      }

   }

   /**
    * Order matters: listening stops first so no frame is handled mid-teardown, then the session
    * closes and the surface is released before the device closes. Every field is nulled, so a
    * repeated call only repeats stopListening.
    */
   public void stopSessionAndDevice() {
      Logging.d("ProjectionCameraSession", "Stop internal");
      this.checkIsOnCameraThread();
      this.surfaceTextureHelper.stopListening();
      if (this.captureSession != null) {
         try {
            this.captureSession.close();
         } catch (Exception e) {
            Logging.e("ProjectionCameraSession", "close capture session exception: " + e.getMessage());
         }

         this.captureSession = null;
      }

      if (this.surface != null) {
         this.surface.release();
         this.surface = null;
      }

      try {
         if (this.cameraDevice != null) {
            // Closing the device makes Camera2 later call CameraStateCallback.onClosed, which
            // forwards events.onCameraClosed.
            this.cameraDevice.close();
            this.cameraDevice = null;
         }
      } catch (Exception e) {
         Logging.e("ProjectionCameraSession", "close camera device exception: " + e.getMessage());
      }

      Logging.d("ProjectionCameraSession", "Stop done");
   }

   /**
    * Converts fps to a period; for example, 15 gives 66,666,666 ns, and 0 or less gives
    * Long.MAX_VALUE, which suppresses all frames. The pacing clock restarts only when the period
    * actually changes, so setting the same rate again keeps the current schedule.
    */
   public void ylSetFramerate(int fps) {
      long nativeFps = this.minRenderPeriodNs;
      if (fps <= 0) {
         this.minRenderPeriodNs = Long.MAX_VALUE;
      } else {
         this.minRenderPeriodNs = TimeUnit.SECONDS.toNanos(1L) / (long)fps;
      }

      if (this.minRenderPeriodNs != nativeFps) {
         this.nextFrameTimeNs = System.nanoTime();
      }

   }

   /**
    * Discards the instance; the caller learns the outcome only through callback.onDone or
    * callback.onFailure.
    */
   public static void create(CreateSessionCallback callback, Events events, Context applicationContext, CameraManager cameraManager, ISurfaceHelper surfaceTextureHelper, String cameraId, int width, int height, int framerate) {
      new ProjectionCameraSession(callback, events, applicationContext, cameraManager, surfaceTextureHelper, cameraId, width, height, framerate);
   }

   public static ProjectionCameraSession createCameraSession(CreateSessionCallback callback, Events events, Context applicationContext, CameraManager cameraManager, ISurfaceHelper surfaceTextureHelper, String cameraId, int width, int height, int framerate) {
      return new ProjectionCameraSession(callback, events, applicationContext, cameraManager, surfaceTextureHelper, cameraId, width, height, framerate);
   }

   public CameraDevice getCameraDevice() {
      return this.cameraDevice;
   }

   public static enum SessionState {
      RUNNING,
      STOPPED;
   }

   /**
    * Receives device lifecycle events for openCamera on the camera thread and drives the next
    * step, creating the capture session.
    */
   public class CameraStateCallback extends CameraDevice.StateCallback {
      private CameraStateCallback() {
      }

      @Override
      public void onClosed(CameraDevice camera) {
         ProjectionCameraSession.this.checkIsOnCameraThread();
         Logging.d("ProjectionCameraSession", "Camera device closed.");
         ProjectionCameraSession.this.events.onCameraClosed(ProjectionCameraSession.this);
      }

      @Override
      public void onDisconnected(CameraDevice camera) {
         ProjectionCameraSession.this.checkIsOnCameraThread();
         Logging.i("ProjectionCameraSession", "Camera onDisconnected");
         // Mirrors reportError, but reports FailureType.DISCONNECTED, or
         // events.onCameraDisconnected once a session exists.
         boolean startFailure = ProjectionCameraSession.this.captureSession == null && ProjectionCameraSession.this.state != ProjectionCameraSession.SessionState.STOPPED;
         ProjectionCameraSession.this.state = ProjectionCameraSession.SessionState.STOPPED;
         ProjectionCameraSession.this.stopSessionAndDevice();
         if (startFailure) {
            ProjectionCameraSession.this.callback.onFailure(FailureType.DISCONNECTED, "Camera disconnected / evicted.");
         } else {
            ProjectionCameraSession.this.events.onCameraDisconnected(ProjectionCameraSession.this);
         }

      }

      @Override
      public void onError(CameraDevice camera, int errorCode) {
         Logging.i("ProjectionCameraSession", "Camera onError" + errorCode);
         // reportError has already called stopSessionAndDevice; by then the fields are null, so
         // only stopListening repeats.
         ProjectionCameraSession.this.checkIsOnCameraThread();
         ProjectionCameraSession.this.reportError(this.getErrorDescription(errorCode));
         ProjectionCameraSession.this.stopSessionAndDevice();
      }

      /**
       * Maps the CameraDevice.StateCallback ERROR_* codes 1 to 5 to text; any other value is
       * reported with its number.
       */
      private String getErrorDescription(int errorCode) {
         switch(errorCode) {
         case 1:
            return "Camera device is in use already.";
         case 2:
            return "Camera device could not be opened because there are too many other open camera devices.";
         case 3:
            return "Camera device could not be opened due to a device policy.";
         case 4:
            return "Camera device has encountered a fatal error.";
         case 5:
            return "Camera service has encountered a fatal error.";
         default:
            return "Unknown camera error: " + errorCode;
         }
      }

      @Override
      public void onOpened(CameraDevice camera) {
         ProjectionCameraSession.this.checkIsOnCameraThread();
         Logging.i("ProjectionCameraSession", "Camera opened");
         // Stored before any check so that reportError's teardown closes this device too.
         ProjectionCameraSession.this.cameraDevice = camera;
         if (ProjectionCameraSession.this.captureFormat == null) {
            ProjectionCameraSession.this.reportError("Failed to setTextureSize, captureFormat is null");
            return;
         }

         // The texture is sized to the chosen format before the surface is requested, so the
         // surface buffers match the capture size.
         ProjectionCameraSession.this.surfaceTextureHelper.setTextureSize(ProjectionCameraSession.this.captureFormat.width, ProjectionCameraSession.this.captureFormat.height);
         // The surface arrives through a callback; creating the session is posted to
         // cameraThreadHandler so it runs on the camera thread, where the state checks hold.
         ProjectionCameraSession.this.surfaceTextureHelper.getSurface((surface) -> {
            ProjectionCameraSession.this.surface = surface;
            ProjectionCameraSession.this.cameraThreadHandler.post(new Runnable() {
               @Override
               public void run() {
                  ProjectionCameraSession.this.checkIsOnCameraThread();

                  try {
                     Logging.d("ProjectionCameraSession", "createCaptureSession.");
                     // The single surface is the only output target; its configuration result
                     // arrives on CaptureSessionCallback.
                     camera.createCaptureSession(Arrays.asList(surface), new ProjectionCameraSession.CaptureSessionCallback(), ProjectionCameraSession.this.cameraThreadHandler);
                  } catch (Exception e) {
                     ProjectionCameraSession.this.reportError("Failed to create capture session. " + e);
                  }

               }
            });
         });
      }
   }

   public class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
      private CaptureSessionCallback() {
      }

      /**
       * captureSession is still null, so reportError treats this as a start failure and calls
       * callback.onFailure.
       */
      @Override
      public void onConfigureFailed(CameraCaptureSession session) {
         ProjectionCameraSession.this.checkIsOnCameraThread();
         session.close();
         ProjectionCameraSession.this.reportError("Failed to configure capture session.");
      }

      @Override
      public void onConfigured(CameraCaptureSession session) {
         ProjectionCameraSession.this.checkIsOnCameraThread();
         Logging.d("ProjectionCameraSession", "Camera capture session configured.");
         // Assigned before the request is built, so even a failure in the try block below is
         // reported through events.onCameraError, and onDone is not called.
         ProjectionCameraSession.this.captureSession = session;

         try {
            // Template 1 is TEMPLATE_PREVIEW, with auto-exposure turned on and left unlocked
            // below.
            CaptureRequest.Builder captureRequestBuilder = ProjectionCameraSession.this.cameraDevice.createCaptureRequest(1);
            // Dividing by fpsUnitFactor turns the chosen range back into the units the device
            // reported.
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(ProjectionCameraSession.this.captureFormat.framerate.min / ProjectionCameraSession.this.fpsUnitFactor, ProjectionCameraSession.this.captureFormat.framerate.max / ProjectionCameraSession.this.fpsUnitFactor));
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, 1);
            captureRequestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false);
            this.chooseStabilizationMode(captureRequestBuilder);
            this.chooseFocusMode(captureRequestBuilder);
            captureRequestBuilder.addTarget(ProjectionCameraSession.this.surface);
            session.setRepeatingRequest(captureRequestBuilder.build(), new ProjectionCameraSession.CameraCaptureCallback() {
               @Override
               public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                  super.onCaptureCompleted(session, request, result);
                  // Runs for every completed capture, but only on API 29 and above; the flag read
                  // from each result is handed to the surface helper, even when it is null.
                  if (ProjectionCameraSession.this.surfaceTextureHelper != null && Build.VERSION.SDK_INT >= 29) {
                     // Vendor-specific result key carrying the color space of the frame
                     CaptureResult.Key<Integer> key = new CaptureResult.Key<>("android.color.spec.flag", Integer.class);

                     try {
                        Integer colorSpaceFlag = (Integer)result.get(key);
                        ProjectionCameraSession.this.surfaceTextureHelper.setColorSpaceInfo(colorSpaceFlag);
                        LogUtil.debug("ProjectionCameraSession", "android.color.spec.flag " + colorSpaceFlag);
                     } catch (IllegalArgumentException e) {
                        LogUtil.debug("ProjectionCameraSession", "do not has android.color.spec.flag");
                     }
                  }

               }
            }, ProjectionCameraSession.this.cameraThreadHandler);
         } catch (Exception e) {
            ProjectionCameraSession.this.reportError("Failed to start capture request. " + e);
            return;
         }

         // Receives each frame from the helper and applies pacing before forwarding it.
         ProjectionCameraSession.this.surfaceTextureHelper.startListening((frame) -> {
            ProjectionCameraSession.this.checkIsOnCameraThread();
            if (ProjectionCameraSession.this.state != ProjectionCameraSession.SessionState.RUNNING) {
               Logging.d("ProjectionCameraSession", "Texture frame captured but camera is no longer running.");
            } else {
               if (!ProjectionCameraSession.this.firstFrameReported) {
                  ProjectionCameraSession.this.firstFrameReported = true;
               }

               // Pacing is bypassed in both directions here. Long.MAX_VALUE, from fps of 0 or
               // less, drops every frame. A period of 0 or less, reached only when fps exceeds one
               // billion, forwards every frame.
               if (ProjectionCameraSession.this.minRenderPeriodNs == Long.MAX_VALUE) {
                  ProjectionCameraSession.this.shouldRenderFrame = false;
               } else if (ProjectionCameraSession.this.minRenderPeriodNs <= 0L) {
                  ProjectionCameraSession.this.shouldRenderFrame = true;
               } else {
                  long timestampNs = System.nanoTime();
                  if (timestampNs < ProjectionCameraSession.this.nextFrameTimeNs) {
                     Logging.d("ProjectionCameraSession", "Skipping camera capture - reduction is active.");
                     ProjectionCameraSession.this.shouldRenderFrame = false;
                  } else {
                     // Advances the schedule by one period but never leaves it behind the current
                     // time. For example, with a 33.3 ms period and next at T, a frame at T+10 ms
                     // renders and next becomes T+33.3 ms. A frame at T+20 ms is skipped. After a
                     // frame at T+40 ms, next is T+66.7 ms. A frame at T+500 ms moves next to
                     // T+100 ms, raised by max to T+500 ms, so a gap causes no burst of catch-up
                     // frames.
                     ProjectionCameraSession.this.nextFrameTimeNs += ProjectionCameraSession.this.minRenderPeriodNs;
                     ProjectionCameraSession.this.nextFrameTimeNs = Math.max(ProjectionCameraSession.this.nextFrameTimeNs, timestampNs);
                     ProjectionCameraSession.this.shouldRenderFrame = true;
                  }
               }

               if (ProjectionCameraSession.this.shouldRenderFrame) {
                  VideoFrame newFrame;
                  if (frame.getBuffer() instanceof TextureBufferImpl) {
                     TextureBufferImpl buffer = (TextureBufferImpl)frame.getBuffer();
                     // Texture frames are rotated by the negative sensor orientation and mirrored
                     // for front cameras. The device-dependent rotation is then attached as the
                     // frame's rotation.
                     VideoFrame.Buffer croppedBuffer = TextureBufferTransformer.transform(buffer, ProjectionCameraSession.this.isCameraFrontFacing, -ProjectionCameraSession.this.cameraOrientation);
                     newFrame = new VideoFrame(croppedBuffer, ProjectionCameraSession.this.getFrameOrientation(), frame.getTimestampNs());
                     ProjectionCameraSession.this.events.onFrameCaptured(ProjectionCameraSession.this, newFrame);
                     // Releases this method's own reference once onFrameCaptured returns, so a
                     // listener that keeps the frame must retain it.
                     newFrame.release();
                  } else if (frame.getBuffer() instanceof LanvilioHardwareBuffer) {
                     // Hardware buffer frames are forwarded unchanged; a frame with any other
                     // buffer type is dropped.
                     ProjectionCameraSession.this.events.onFrameCaptured(ProjectionCameraSession.this, frame);
                  }
               }

            }
         });
         Logging.d("ProjectionCameraSession", "Camera device successfully started.");
         // Success is reported only after the repeating request and the frame listener are both in
         // place.
         ProjectionCameraSession.this.callback.onDone(ProjectionCameraSession.this);
      }

      /**
       * Prefers optical stabilization (mode 1) and turns video stabilization off. Otherwise it
       * uses video stabilization and turns optical off. If neither is offered, the template's
       * defaults stay.
       */
      private void chooseStabilizationMode(CaptureRequest.Builder captureRequestBuilder) {
         int[] availableOpticalStabilization = ProjectionCameraSession.this.cameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
         if (availableOpticalStabilization != null) {
            for (int mode : availableOpticalStabilization) {
               if (mode == 1) {
                  captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 1);
                  captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0);
                  Logging.d("ProjectionCameraSession", "Using optical stabilization.");
                  return;
               }
            }
         }

         int[] availableVideoStabilization = ProjectionCameraSession.this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
         for (int mode : availableVideoStabilization) {
            if (mode == 1) {
               captureRequestBuilder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1);
               captureRequestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, 0);
               Logging.d("ProjectionCameraSession", "Using video stabilization.");
               return;
            }
         }

         Logging.d("ProjectionCameraSession", "Stabilization not available.");
      }

      /**
       * Mode 3 is continuous video auto-focus; if it is not offered, the template's focus mode is
       * left as is.
       */
      private void chooseFocusMode(CaptureRequest.Builder captureRequestBuilder) {
         int[] availableFocusModes = ProjectionCameraSession.this.cameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
         for (int mode : availableFocusModes) {
            if (mode == 3) {
               captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, 3);
               Logging.d("ProjectionCameraSession", "Using continuous video auto-focus.");
               return;
            }
         }

         Logging.d("ProjectionCameraSession", "Auto-focus is not available.");
      }
   }

   /**
    * Only logs failed captures; a failure does not stop the session or reach the listener, so the
    * repeating request keeps running.
    */
   public static class CameraCaptureCallback extends CameraCaptureSession.CaptureCallback {
      private CameraCaptureCallback() {
      }

      @Override
      public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
         Logging.d("ProjectionCameraSession", "Capture failed: " + failure.getReason());
      }
   }
}
