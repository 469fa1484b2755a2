package com.wt.sdk.interfaces;

/** Told when the channel SDK has confirmed the game's exit. */
public interface ExitIAPListener {

	void onFinish();
}
