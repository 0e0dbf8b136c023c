package com.dallatia.camviewplus.serverlist.camera;

import com.google.zxing.Result;

/**
 * Makes the handler for a decoded code. Every code the scanner reads is handled as text.
 */
public final class ResultHandlerFactory {

  private ResultHandlerFactory() {
  }

  public static ResultHandler makeResultHandler(CaptureActivity activity, Result rawResult) {
    return new ResultHandler(rawResult);
  }
}
