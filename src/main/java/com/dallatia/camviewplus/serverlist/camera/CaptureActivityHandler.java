package com.dallatia.camviewplus.serverlist.camera;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.dallatia.camviewplus.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs the live scan of CaptureActivity. It starts the preview, sends each preview frame to a
 * decode thread and asks for the next frame until a code is read; the read code goes to
 * CaptureActivity.handleDecode on the main thread.
 */
public final class CaptureActivityHandler extends Handler {

  public enum State {
    PREVIEW,
    SUCCESS,
    DONE
  }

  private final CaptureActivity activity;
  private final CameraManager cameraManager;
  private final MultiFormatReader reader = new MultiFormatReader();
  private final HandlerThread decodeThread;
  private final Handler decodeHandler;
  private State state;

  /**
   * With no formats given only QR codes are read; characterSet, when given, is the hint for the
   * code's text encoding.
   */
  public CaptureActivityHandler(CaptureActivity activity, Collection<BarcodeFormat> decodeFormats,
                                String characterSet, CameraManager cameraManager) {
    super(Looper.getMainLooper());
    this.activity = activity;
    this.cameraManager = cameraManager;

    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    if (decodeFormats == null || decodeFormats.isEmpty()) {
      decodeFormats = EnumSet.of(BarcodeFormat.QR_CODE);
    }
    hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
    if (characterSet != null) {
      hints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }
    reader.setHints(hints);

    decodeThread = new HandlerThread("decode");
    decodeThread.start();
    decodeHandler = new Handler(decodeThread.getLooper()) {
      @Override
      public void handleMessage(Message message) {
        if (message.what == R.id.decode) {
          decode((byte[]) message.obj, message.arg1, message.arg2);
        } else if (message.what == R.id.quit) {
          Looper.myLooper().quit();
        }
      }
    };

    state = State.SUCCESS;
    cameraManager.startPreview();
    restartPreviewAndDecode();
  }

  public void setState(State state) {
    this.state = state;
  }

  @Override
  public void handleMessage(Message message) {
    if (message.what == R.id.restart_preview) {
      restartPreviewAndDecode();
    } else if (message.what == R.id.decode_succeeded) {
      state = State.SUCCESS;
      Object[] decoded = (Object[]) message.obj;
      activity.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
    } else if (message.what == R.id.decode_failed) {
      // Nothing was read in this frame: try the next one.
      state = State.PREVIEW;
      cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
    }
  }

  /**
   * Stops the preview and the decode thread; frames or results still queued are dropped.
   */
  public void quitSynchronously() {
    state = State.DONE;
    cameraManager.stopPreview();
    decodeHandler.obtainMessage(R.id.quit).sendToTarget();
    try {
      decodeThread.join(500L);
    } catch (InterruptedException e) {
      // continue
    }
    removeMessages(R.id.decode_succeeded);
    removeMessages(R.id.decode_failed);
  }

  private void restartPreviewAndDecode() {
    if (state == State.SUCCESS) {
      state = State.PREVIEW;
      cameraManager.requestPreviewFrame(decodeHandler, R.id.decode);
      activity.drawViewfinder();
    }
  }

  /**
   * Runs on the decode thread. The whole frame's luminance is searched; a read code goes back
   * with a small grey picture of the frame.
   */
  private void decode(byte[] data, int width, int height) {
    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    Result rawResult = null;
    try {
      rawResult = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
    } catch (ReaderException re) {
      // no code in this frame
    } finally {
      reader.reset();
    }
    if (rawResult != null) {
      int[] pixels = source.renderThumbnail();
      Bitmap thumbnail = Bitmap.createBitmap(pixels, 0, source.getThumbnailWidth(),
              source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
      Message.obtain(this, R.id.decode_succeeded, new Object[]{rawResult, thumbnail}).sendToTarget();
    } else {
      Message.obtain(this, R.id.decode_failed).sendToTarget();
    }
  }
}
