/*
 * Declares two callbacks: show a closing dialog and close the main page.
 */
package com.dalvolia.indonesia.feature.viewlayer

interface ViewHomeParent : ViewBase {

    abstract fun showClosingDialog();

    abstract fun closeMainPage();
}
