/*
 * Creates one ProxyControllerImpl when the class is initialized and exposes it as a shared
 * constant.
 */
package app.webkit.controllers;

import androidx.webkit.internal.ProxyControllerImpl;

public abstract class ProxyControllerHolder {

  public static final ProxyControllerImpl proxyController = new ProxyControllerImpl();
}
