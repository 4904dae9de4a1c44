/*
 * Draws a remote cursor image with OpenGL ES 2.0, positioned where the cursor sits on the sharer's
 * monitor. onFrame copies each cursor frame's pixels into a Bitmap, converts its rectangle from
 * monitor to view coordinates, and asks the IRender owner to schedule a redraw. onDrawFrame, on
 * the GL thread, clears to transparent, sets the viewport to that rectangle and draws the bitmap
 * as a texture filling it. Both sides share the bitmap and geometry fields under this object's
 * monitor.
 */
package com.lanvilio.call;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.vc.sdk.CursorDataPtr;
import com.vc.sdk.VideoFramePtr;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.webrtc.JniCommon;

/**
 * @Des 共享 GLSurfaceView.Renderer
 **/
public class FGLRender implements GLSurfaceView.Renderer {

    public interface IRender {
        void render();
    }

    /**
     * A quad covering the whole viewport in clip space. TEXTURE_NO_ROTATION pairs its corners so
     * that texture v runs opposite to these y values.
     */
    static final float CUBE[] = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    public static final float TEXTURE_NO_ROTATION[] = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };
    private FloatBuffer mGLCubeBuffer;//视频容器的四个角
    private FloatBuffer mGLTextureBuffer;//纹理的四个角

    private int mGLTextureId = -1;
    private GLImageHandler mGLImageHandler = new GLImageHandler();

    private Bitmap bitmap;

    private int mImageWidth, mImageHeight;
    private int mInputX;
    private int mInputY;
    private float ratioX;//宽度上的缩放比
    private float ratioY;//高度上的缩放比

    public void onFrame(int monitorIndex, VideoFramePtr frameHanler, float mFrameRatio, int mMeasureWidth, int mMeasureHeight) {
        CursorDataPtr cursorData = frameHanler.getCursorData();
        // mFrameRatio stays zero until the view has seen a video frame and has a size to scale
        // into. An all-zero rectangle means there is no cursor to draw.
        if (mFrameRatio == 0) {
            return;
        }
        if (cursorData.getTop() == 0 && cursorData.getBottom() == 0 && cursorData.getLeft() == 0 && cursorData.getRight() == 0) {
            return;
        }
        ByteBuffer buffer = JniCommon.nativeCreateByteBuffer(cursorData.getData(), cursorData.getSize());
        synchronized (this) {
            mImageWidth = cursorData.getRight() - cursorData.getLeft();//宽度
            mImageHeight = cursorData.getBottom() - cursorData.getTop();//高度
            int monitorwidth = cursorData.getMonitorwidth();
            int monitorheight = cursorData.getMonitorheight();

            // Scales monitor pixels to view pixels; a 1920x1080 monitor in a 960x540 view gives
            // 0.5 on both axes. GL viewports count y from the bottom, so left 100 and bottom 232
            // map to x 50 and y (1080 - 232) * 0.5 = 424.
            ratioX = (float) mMeasureWidth / monitorwidth;
            ratioY = (float) mMeasureHeight / monitorheight;

            mInputX = (int) (cursorData.getLeft() * ratioX);
            mInputY = (int) ((cursorData.getMonitorheight() - cursorData.getBottom()) * ratioY);
            // For ARGB_8888, copyPixelsFromBuffer needs at least width * height * 4 bytes in the
            // buffer, or it throws.
            Bitmap newBitmap = Bitmap.createBitmap(mImageWidth, mImageHeight, Bitmap.Config.ARGB_8888);

            newBitmap.copyPixelsFromBuffer(buffer);
            bitmap = newBitmap;
        }
        if (render != null) {
            render.render();
        }
    }


    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        mGLImageHandler.init();

        // Direct, native-order buffers of four bytes per float, as GLES20 needs for client-side
        // vertex arrays. position(0) makes reads start at the first vertex.
        mGLCubeBuffer = ByteBuffer.allocateDirect(CUBE.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mGLCubeBuffer.put(CUBE).position(0);

        mGLTextureBuffer = ByteBuffer.allocateDirect(TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        mGLTextureBuffer.put(TEXTURE_NO_ROTATION).position(0);
    }


    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        synchronized (this) {
            GLES20.glViewport(mInputX, mInputY, (int) (mImageWidth * ratioX), (int) (mImageHeight * ratioY));
            if (bitmap != null) {
                // The returned texture id is kept and passed back on the next draw. The bitmap is
                // uploaded again on every draw while it is non-null.
                mGLTextureId = OpenGlUtils.loadTexture(bitmap, mGLTextureId, false);
                mGLImageHandler.onDraw(mGLTextureId, mGLCubeBuffer, mGLTextureBuffer);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    private IRender render;

    public void setRender(IRender render) {
        this.render = render;
    }
}
