/*
 * Initializes OneSignal once per process start, then asks for notification permission and reads
 * the granted flag from the asynchronous result.
 */
package com.brinoza.tvmusic;

import android.app.Application;

import com.onesignal.Continue;
import com.onesignal.OneSignal;

public class ApplicationClass extends Application {
   private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

   public void onCreate() {
      super.onCreate();
      OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
      OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
         if (r.isSuccess()) {
            boolean granted = r.getData();
         }
      }));
   }
}
