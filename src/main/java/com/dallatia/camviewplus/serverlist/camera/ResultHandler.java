package com.dallatia.camviewplus.serverlist.camera;

import com.google.zxing.Result;

/**
 * Holds one decoded code for CaptureActivity. The scanner acts on the plain text of the code, so
 * the display contents are that text as decoded.
 */
public final class ResultHandler {

  private final Result rawResult;

  ResultHandler(Result rawResult) {
    this.rawResult = rawResult;
  }

  public CharSequence getDisplayContents() {
    return rawResult.getText();
  }
}
