/*
 * Wraps a TextureView that fills this frame and drives the legacy Camera API through it. The
 * camera opens only once both start() has been called and the surface texture exists; whichever of
 * the two comes second calls openCamera. openCamera sets the preview size, focus and rotation,
 * then scales the preview to fill the view. Recording hands the unlocked camera to a MediaRecorder
 * and relocks it afterwards. A non-null camera means the camera is open and a non-null recorder
 * means a recording is running. Releasing the camera, through stop, a facing change or loss of the
 * surface, first finishes any recording.
 */
package com.miberen.local.video.customviews.cameraview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Camera preview that can record video: {@link #start()} opens the camera (back or front) and
 * shows its picture filling the view, {@link #startRecordingVideo(File)} and
 * {@link #stopRecordingVideo()} record to a file, {@link #toggleFacing()} switches cameras and
 * {@link #stop()} releases everything. The host asks for the CAMERA and RECORD_AUDIO permissions
 * first. Results and errors go to the {@link CameraListener}.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * These take the Camera API's own facing values, so findCamera can compare them directly with
     * CameraInfo.facing.
     */
    public static final int FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /** Told about the camera's state and the recorded video. */
    public interface CameraListener {
        void onCameraOpened();

        void onVideoTaken(File video);

        void onCameraError(Exception error);
    }

    private final TextureView textureView;
    private Camera camera;
    /**
     * Stays -1 until the first openCamera and then holds the chosen index. The CamcorderProfile
     * lookup and both orientation calculations read it.
     */
    private int cameraId = -1;
    private int facing = FACING_BACK;
    private Camera.Size previewSize;
    private MediaRecorder recorder;
    private File recordingFile;
    /**
     * True from start() until stop(). Lets onSurfaceTextureAvailable tell a requested camera from
     * one that was never asked for.
     */
    private boolean started;
    private CameraListener listener;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCameraListener(CameraListener listener) {
        this.listener = listener;
    }

    public void setFacing(int facing) {
        if (this.facing == facing) {
            return;
        }
        this.facing = facing;
        // When not started, only the field changes and the next openCamera uses it. When started,
        // the camera is reopened, and releaseCamera first finishes a running recording.
        if (started) {
            releaseCamera();
            openCamera();
        }
    }

    public int getFacing() {
        return facing;
    }

    /** Switches between the back and the front camera (not while recording). */
    public void toggleFacing() {
        if (!isRecording()) {
            setFacing(facing == FACING_BACK ? FACING_FRONT : FACING_BACK);
        }
    }

    /** Opens the camera and shows the preview as soon as the view's surface exists. */
    public void start() {
        started = true;
        // Without a surface yet, nothing opens here; onSurfaceTextureAvailable opens the camera
        // later because started is now true.
        if (textureView.isAvailable()) {
            openCamera();
        }
    }

    /** Stops any recording and releases the camera. */
    public void stop() {
        started = false;
        if (isRecording()) {
            stopRecordingVideo();
        }
        releaseCamera();
    }

    public boolean isRecording() {
        // The recorder field is set only inside startRecordingVideo and cleared only by
        // releaseRecorder, so its null-ness is the recording state.
        return recorder != null;
    }

    /** Records video and sound from the open camera into file. */
    public void startRecordingVideo(File file) {
        if (camera == null || isRecording()) {
            return;
        }
        try {
            // The camera must be unlocked before MediaRecorder.setCamera can use it. Every exit
            // path locks it again.
            camera.unlock();
            // The field is assigned at once, so if any later step throws, releaseRecorder in the
            // catch still resets and frees this recorder.
            MediaRecorder mediaRecorder = recorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // Audio and video sources have to be set before setProfile, which also sets the output
            // format and encoders.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // 720p is used when this camera has that profile; otherwise the device's highest
            // quality profile is used.
            CamcorderProfile profile = CamcorderProfile.hasProfile(cameraId, CamcorderProfile.QUALITY_720P)
                    ? CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_720P)
                    : CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH);
            mediaRecorder.setProfile(profile);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.setOrientationHint(recordingOrientation());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
            recordingFile = file;
        } catch (IOException | RuntimeException e) {
            // Cleans up in order: free the recorder, give the camera back to this process so the
            // preview can continue, then report the error.
            releaseRecorder();
            if (camera != null) {
                try {
                    camera.lock();
                } catch (RuntimeException ignored) {
                    // Camera already locked.
                }
            }
            notifyError(e);
        }
    }

    /** Finishes the recording and reports the file. */
    public void stopRecordingVideo() {
        if (recorder == null) {
            return;
        }
        // Copied before releaseRecorder clears recordingFile, so it can still be deleted or
        // reported below.
        File file = recordingFile;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped right after starting: no valid video was written.
            ok = false;
            if (file != null) {
                file.delete();
            }
            notifyError(e);
        }
        // Runs whether or not stop succeeded, so the recorder is always freed and isRecording
        // turns false.
        releaseRecorder();
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
                // Camera already locked.
            }
        }
        // The listener hears about the file only when stop succeeded; on failure it has already
        // been deleted and the error reported.
        if (ok && listener != null && file != null) {
            listener.onVideoTaken(file);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        recordingFile = null;
    }

    private void openCamera() {
        // Repeated calls, for example start() after the surface has already opened the camera,
        // leave the open camera as it is.
        if (camera != null) {
            return;
        }
        try {
            // findCamera returns 0 when no camera has the wanted facing, so a device without a
            // front camera opens camera 0.
            cameraId = findCamera(facing);
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            // A null size means the camera listed no sizes, and the camera's default preview size
            // stays in place.
            previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.width, previewSize.height);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            parameters.setRecordingHint(true);
            camera.setParameters(parameters);
            camera.setDisplayOrientation(displayOrientation());
            // Needs an existing surface texture; every caller reaches this only after the
            // TextureView is available.
            camera.setPreviewTexture(textureView.getSurfaceTexture());
            camera.startPreview();
            // Runs now that previewSize is known. Later size changes re-run it through
            // onSizeChanged and onSurfaceTextureSizeChanged.
            updateTransform();
            if (listener != null) {
                listener.onCameraOpened();
            }
        } catch (IOException | RuntimeException e) {
            // Frees a partly opened camera so camera is null again, and a later start or surface
            // callback can retry.
            releaseCamera();
            notifyError(e);
        }
    }

    private void releaseCamera() {
        // Finishes recording before the camera is released, so the recorder never outlives the
        // camera it uses; the video is reported as usual.
        if (isRecording()) {
            stopRecordingVideo();
        }
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // Preview was not running.
            }
            camera.release();
            camera = null;
        }
    }

    private static int findCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first index with the requested facing.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /** The largest preview size no bigger than 1920 wide, preferring the view's shape. */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        // Compares by pixel area only, and a tie keeps the earlier size. Example: from 3840x2160,
        // 1920x1080 and 1280x720, the first is skipped as too wide and 1920x1080 wins. If every
        // size is wider than 1920, the first listed size is used.
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            if (size.width > 1920) {
                continue;
            }
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        return best != null ? best : sizes.get(0);
    }

    private int displayRotationDegrees() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // If there is no window manager, the display is treated as unrotated.
        int rotation = windowManager != null ? windowManager.getDefaultDisplay().getRotation() : Surface.ROTATION_0;
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * Example, back sensor at 90 degrees: display rotation 0 gives 90 and rotation 90 gives 0.
     * Front sensor at 270 with rotation 0 gives (360 - 270) % 360 = 90, which offsets the front
     * preview's mirroring.
     */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayRotationDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The same as the preview rotation for the back camera. For the front camera it is not
     * mirrored: a sensor at 270 with display rotation 90 gives (270 + 90) % 360 = 0.
     */
    private int recordingOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = displayRotationDegrees();
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** Scales the preview so it fills the view without distortion (cropping the overflow). */
    private void updateTransform() {
        // Waits until both the preview size and a laid-out view are known; the size callbacks call
        // it again later.
        if (previewSize == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // At 90 or 270 degrees the preview appears on its side, so its width and height swap;
        // 1920x1080 is treated as 1080x1920.
        boolean rotated = displayOrientation() % 180 != 0;
        float previewWidth = rotated ? previewSize.height : previewSize.width;
        float previewHeight = rotated ? previewSize.width : previewSize.height;
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Taking the larger ratio makes the preview cover the whole view, and the overflow is
        // cropped. The TextureView by default stretches the frame to the view, so each axis is
        // scaled by its ratio to undo the stretch. Example: a 1080x1080 view with a 1080x1920
        // preview gives scale 1, sx 1 and sy 1920/1080 ≈ 1.78 around the centre.
        float scale = Math.max(viewWidth / previewWidth, viewHeight / previewHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(previewWidth * scale / viewWidth, previewHeight * scale / viewHeight,
                viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    private void notifyError(Exception e) {
        if (listener != null) {
            listener.onCameraError(e);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateTransform();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (started) {
            openCamera();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        updateTransform();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself once the camera no
        // longer uses it.
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
