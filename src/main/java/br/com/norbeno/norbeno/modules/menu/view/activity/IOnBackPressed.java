/*
 * Declares a single back-press callback that returns a boolean to its caller.
 */
package br.com.norbeno.norbeno.modules.menu.view.activity;

public interface IOnBackPressed {
    boolean onBackPressed();
}
