/*
 * Plays a video in a WebView by loading a player page built from the url_player string resource.
 * The "direccionurl" extra is passed after the '#', with JavaScript on and autoplay allowed. After
 * creation the chrome is hidden in two steps through mHideHandler: hide removes the action bar and
 * posts the immersive system-UI flags 300 ms later. show brings the bars back and cancels that
 * pending step. onDestroy clears the handler before releasing the WebView.
 */
package com.brinoza.tvmusic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.brinoza.tvmusic.databinding.ActivityWebvideoBinding;

public class WebvideoActivity extends AppCompatActivity {
   private static final boolean AUTO_HIDE = true;
   private static final int AUTO_HIDE_DELAY_MILLIS = 3000;
   private static final int UI_ANIMATION_DELAY = 300;
   private final Handler mHideHandler = new Handler();
   private final Runnable mHidePart2Runnable = new Runnable() {
      @SuppressLint("InlinedApi")
      public void run() {
         // Immersive sticky fullscreen: hides status and navigation bars
         WebvideoActivity.this.mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
               | View.SYSTEM_UI_FLAG_FULLSCREEN
               | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
               | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
               | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
               | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
   };
   private View mControlsView;
   private final Runnable mShowPart2Runnable = new Runnable() {
      public void run() {
         ActionBar actionBar = WebvideoActivity.this.getSupportActionBar();
         if (actionBar != null) {
            actionBar.show();
         }

         WebvideoActivity.this.mControlsView.setVisibility(View.VISIBLE);
      }
   };
   private boolean mVisible;
   private final Runnable mHideRunnable = new Runnable() {
      public void run() {
         WebvideoActivity.this.hide();
      }
   };
   private final View.OnTouchListener mDelayHideTouchListener = new View.OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View view, MotionEvent motionEvent) {
         switch(motionEvent.getAction()) {
         case MotionEvent.ACTION_DOWN:
            if (AUTO_HIDE) {
               WebvideoActivity.this.delayedHide(AUTO_HIDE_DELAY_MILLIS);
            }
            break;
         case MotionEvent.ACTION_UP:
            view.performClick();
         }

         return false;
      }
   };
   private WebView mContentView;
   private ActivityWebvideoBinding binding;

   private void toggle() {
      if (this.mVisible) {
         this.hide();
      } else {
         this.show();
      }

   }

   /**
    * Hides the action bar at once and leaves the system bars to mHidePart2Runnable.
    */
   @SuppressLint("InlinedApi")
   private void hide() {
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      this.mVisible = false;
      // A 300 ms gap separates the action bar hide from the system-bar flags.
      this.mHideHandler.postDelayed(this.mHidePart2Runnable, UI_ANIMATION_DELAY);
   }

   @SuppressLint("InlinedApi")
   private void show() {
      // Keep the layout fullscreen while the system bars come back
      this.mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
      this.mVisible = true;
      // Dropping the pending second step keeps a recent hide from re-hiding the bars after this
      // show.
      this.mHideHandler.removeCallbacks(this.mHidePart2Runnable);
   }

   private void delayedHide(int delayMillis) {
      // Restarting the timer means only the last call's delay counts. For example, two 3000 ms
      // calls made 50 ms apart hide once, 3050 ms after the first call.
      this.mHideHandler.removeCallbacks(this.mHideRunnable);
      this.mHideHandler.postDelayed(this.mHideRunnable, delayMillis);
   }

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = ActivityWebvideoBinding.inflate(this.getLayoutInflater());
      this.setContentView(this.binding.getRoot());
      this.mVisible = true;
      this.mContentView = this.findViewById(R.id.webview);
      this.mContentView.getSettings().setJavaScriptEnabled(true);
      String direccionurl = this.getIntent().getStringExtra("direccionurl");
      // Lets the player page start playback without a tap on the WebView.
      this.mContentView.getSettings().setMediaPlaybackRequiresUserGesture(false);
      // The video address goes into the URL fragment, so it stays in the page rather than being
      // sent to the server. A null extra is appended as the text "null".
      this.mContentView.loadUrl(this.getResources().getString(R.string.url_player) + "/rplayer.html#" + direccionurl);
   }

   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Hides the chrome 100 ms after creation.
      this.delayedHide(100);
   }

   protected void onDestroy() {
      Log.d("myTag", "DESTROY WEBVIEW");
      // Clearing the handler first matters: a pending mHidePart2Runnable dereferences
      // mContentView, which is set to null just below.
      this.mHideHandler.removeCallbacksAndMessages(null);
      this.mContentView.destroy();
      this.mContentView = null;
      super.onDestroy();
   }
}
