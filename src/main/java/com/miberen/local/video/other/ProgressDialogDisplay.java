/*
 * Lets callers show and hide a progress dialog for a given window id.
 */
package com.miberen.local.video.other;

public interface ProgressDialogDisplay {
	void show(int windowId);
	void hide(int windowId);
}
