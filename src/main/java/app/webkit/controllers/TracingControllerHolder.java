/*
 * Creates one TracingControllerImpl when the class is initialized and exposes it as a shared
 * constant.
 */
package app.webkit.controllers;

import androidx.webkit.internal.TracingControllerImpl;

public abstract class TracingControllerHolder {

  public static final TracingControllerImpl tracingController = new TracingControllerImpl();
}
