/*
 * Plays one video from the "direccionurl" extra in a full-screen VideoView with standard media
 * controls. A loading dialog stays up until the player is prepared or reports an error. The chrome
 * hides in two steps through mHideHandler: hide drops the action bar at once and posts the
 * immersive system-UI flags 300 ms later. show restores the bars and cancels that pending step. A
 * tap on the video toggles between the two states, and a touch-down restarts a 100 ms hide timer.
 */
package com.brinoza.tvmusic;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class ReproductorVideoActivity extends AppCompatActivity {
   private static final boolean AUTO_HIDE = true;
   private static final int AUTO_HIDE_DELAY_MILLIS = 100;
   private static final int UI_ANIMATION_DELAY = 300;
   private VideoView mContentView;
   /**
    * This field is static, so it is shared across instances. Each onCreate replaces it, and
    * onPrepared, onError and onDestroy dismiss whatever dialog it holds at that moment.
    */
   private static ProgressDialog progressDialog;
   VideoView myVideoView;
   private final Handler mHideHandler = new Handler();
   private final Runnable mHidePart2Runnable = new Runnable() {
      @SuppressLint("InlinedApi")
      public void run() {
         // Immersive sticky fullscreen: hides status and navigation bars
         ReproductorVideoActivity.this.mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
               | View.SYSTEM_UI_FLAG_FULLSCREEN
               | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
               | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
               | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
               | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
   };
   private final Runnable mHideRunnable = new Runnable() {
      public void run() {
         ReproductorVideoActivity.this.hide();
      }
   };
   private boolean mVisible;
   private final View.OnTouchListener mDelayHideTouchListener = new View.OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      public boolean onTouch(View view, MotionEvent motionEvent) {
         switch(motionEvent.getAction()) {
         case MotionEvent.ACTION_DOWN:
            if (AUTO_HIDE) {
               ReproductorVideoActivity.this.delayedHide(AUTO_HIDE_DELAY_MILLIS);
            }
            break;
         case MotionEvent.ACTION_UP:
            view.performClick();
         }

         // Returning false leaves the event unconsumed, so the view's own handling and its click
         // listener still run.
         return false;
      }
   };

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_reproductor_video);
      this.mVisible = true;
      this.mContentView = this.findViewById(R.id.fullscreen_content_a);
      this.mContentView.setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            ReproductorVideoActivity.this.toggle();
         }
      });
      this.findViewById(R.id.fullscreen_content_a).setOnTouchListener(this.mDelayHideTouchListener);
      String direccionurl = this.getIntent().getStringExtra("direccionurl");
      progressDialog = ProgressDialog.show(this, "", "Loading...", true);
      MediaController vidControl = new MediaController(this);
      vidControl.setAnchorView(this.mContentView);
      // Uri.parse throws on a null string, so the launching intent must always supply
      // direccionurl.
      Uri vidUri = Uri.parse(direccionurl);
      this.mContentView.setMediaController(vidControl);
      this.mContentView.setVideoURI(vidUri);
      this.mContentView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
         public void onPrepared(MediaPlayer mp) {
            ReproductorVideoActivity.progressDialog.dismiss();
            ReproductorVideoActivity.this.mContentView.start();
         }
      });
      this.mContentView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
         public boolean onError(MediaPlayer mp, int what, int extra) {
            ReproductorVideoActivity.progressDialog.dismiss();
            // Returning false reports the error as not handled by this listener.
            return false;
         }
      });
   }

   protected void onPostCreate(Bundle savedInstanceState) {
      super.onPostCreate(savedInstanceState);
      // Hides the chrome 100 ms after the activity appears, so playback starts full screen.
      this.delayedHide(100);
   }

   private void toggle() {
      if (this.mVisible) {
         this.hide();
      } else {
         this.show();
      }

   }

   @SuppressLint("InlinedApi")
   private void hide() {
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.hide();
      }

      this.mVisible = false;
      // The system-UI flags follow 300 ms after the action bar hides, which gives its animation
      // time to finish.
      this.mHideHandler.postDelayed(this.mHidePart2Runnable, UI_ANIMATION_DELAY);
   }

   @SuppressLint("InlinedApi")
   private void show() {
      // Keep the layout fullscreen while the system bars come back
      this.mContentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
      this.mVisible = true;
      // Cancelling the posted second step stops a hide begun less than 300 ms ago from re-hiding
      // the bars after this show.
      this.mHideHandler.removeCallbacks(this.mHidePart2Runnable);
   }

   private void delayedHide(int delayMillis) {
      // Only one hide is ever pending, because each call cancels the previous timer before posting
      // a new one.
      this.mHideHandler.removeCallbacks(this.mHideRunnable);
      this.mHideHandler.postDelayed(this.mHideRunnable, delayMillis);
   }

   protected void onDestroy() {
      progressDialog.dismiss();
      super.onDestroy();
   }
}
