// Stand-in for the QYTX channel SDK (a sign-in and billing service, not to be had here).
package com.qytx.common;

import android.app.Application;

/** The channel's Application, which the game's Application extends; it has no setup of its own here. */
public class QYTXApplication extends Application {
}
