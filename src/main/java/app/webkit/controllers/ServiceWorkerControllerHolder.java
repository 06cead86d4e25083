/*
 * Creates one ServiceWorkerControllerImpl when the class is initialized and exposes it as a shared
 * static constant.
 */
package app.webkit.controllers;

import androidx.webkit.internal.ServiceWorkerControllerImpl;

public abstract class ServiceWorkerControllerHolder {

  public static final ServiceWorkerControllerImpl serviceWorkerController = new ServiceWorkerControllerImpl();
}
