/*
 * Shows a two-column grid of videos for one category, plus an ad banner. onCreate reads the
 * category value from the intent into a Principal, starts a Volley GET whose JSON array Gson maps
 * into TVideo items, and appends them to the shared videoList. The adapter is bound to that same
 * list, so items appear as they arrive after each notifyDataSetChanged. The banner is created and
 * loaded through IronSource and retried 30 seconds after each failure. onDestroy tears it down
 * together with any pending retry.
 */
package com.brinoza.tvmusic;

import Datos.TVideoRecyclerViewAdapter;

import Modelo.Principal;
import Modelo.TVideo;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetalleVideoActivity extends AppCompatActivity implements ImpressionDataListener {
   private final String TAG = "DetalleVideoActivity";
   private RequestQueue queue;
   private RecyclerView recyclerView;
   private StaggeredGridLayoutManager manager;
   private TVideoRecyclerViewAdapter videoRecyclerViewAdapter;
   private List<TVideo> videoList;
   private Principal principal;
   private FrameLayout bannerContainer;
   private IronSourceBannerLayout banner;
   private final Handler bannerHandler = new Handler();

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_detalle_video);
      this.principal = new Principal();
      // A missing "maindatos" extra yields 0, and that 0 is then sent as the category in the
      // request built by getVideos.
      this.principal.setValor(this.getIntent().getIntExtra("maindatos", 0));
      this.queue = Volley.newRequestQueue(this);
      this.recyclerView = this.findViewById(R.id.DetalleListadoVideo);
      this.recyclerView.setHasFixedSize(true);
      // Two staggered columns, scrolling vertically.
      this.manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
      this.recyclerView.setLayoutManager(this.manager);
      this.videoList = new ArrayList<>();
      // getVideos returns videoList itself, which is still empty at this point and fills
      // asynchronously. The adapter must therefore share this exact list instance for the items to
      // show up.
      this.videoList = this.getVideos();
      this.videoRecyclerViewAdapter = new TVideoRecyclerViewAdapter(this, this.videoList);
      this.CargarListadoReciclado();
      String advertisingId = IronSource.getAdvertiserId(this);
      this.initIronSource(advertisingId);
   }

   private void initIronSource(String advertisingId) {
      IronSource.addImpressionDataListener(this);
      // A null or empty advertiser id leaves the IronSource user id unset.
      if (advertisingId != null && !advertisingId.isEmpty()) {
         IronSource.setUserId(advertisingId);
      }

      this.createAndloadBanner();
   }

   private void createAndloadBanner() {
      this.bannerContainer = this.findViewById(R.id.bannerContainer);
      this.banner = IronSource.createBanner(this, ISBannerSize.BANNER);
      FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
      this.bannerContainer.addView(this.banner, 0, bannerLayoutParams);
      if (this.bannerContainer != null) {
         this.banner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
            public void onAdLoaded(AdInfo adInfo) {
               DetalleVideoActivity.this.bannerContainer.setVisibility(View.VISIBLE);
            }

            public void onAdLoadFailed(IronSourceError ironSourceError) {
               Log.d(DetalleVideoActivity.this.TAG, "onBannerAdLoadFailed " + ironSourceError);
               // Each failure schedules one reload on bannerHandler after 30000 ms. If that reload
               // fails too, the cycle repeats until onDestroy clears the handler.
               DetalleVideoActivity.this.bannerHandler.postDelayed(new Runnable() {
                  public void run() {
                     IronSource.loadBanner(DetalleVideoActivity.this.banner, "DefaultBanner");
                  }
               }, 30000L);
            }

            public void onAdClicked(AdInfo adInfo) {
            }

            public void onAdLeftApplication(AdInfo adInfo) {
            }

            public void onAdScreenDismissed(AdInfo adInfo) {
            }

            public void onAdScreenPresented(AdInfo adInfo) {
            }
         });
      }

      // First load request; a success makes the container visible through the listener above.
      IronSource.loadBanner(this.banner, "DefaultBanner");
   }

   private void CargarListadoReciclado() {
      this.recyclerView.setAdapter(this.videoRecyclerViewAdapter);
      this.videoRecyclerViewAdapter.notifyDataSetChanged();
   }

   public List<TVideo> getVideos() {
      this.videoList.clear();
      // The category parameter comes from principal's value, so a value of 5 sends id_categoria=5.
      // The request body is null, so this is a plain GET.
      JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://videos.example/wsapps/api/datos?id_aplicacion=8&id_tipoaplicacion=2&id_categoria=" + this.principal.getValor() + "&id_compilacion=15&id_tienda=1", (JSONArray)null, new Response.Listener<JSONArray>() {
         public void onResponse(JSONArray response) {
            try {
               // Each element is turned back into a string and mapped onto TVideo by field name.
               // The adapter is notified after every append, so a response of n items triggers n
               // refreshes. A JSONException stops the loop but keeps the items already added.
               for(int i = 0; i < response.length(); ++i) {
                  JSONObject object = response.getJSONObject(i);
                  TVideo video = (new Gson()).fromJson(object.toString(), TVideo.class);
                  DetalleVideoActivity.this.videoList.add(video);
                  DetalleVideoActivity.this.videoRecyclerViewAdapter.notifyDataSetChanged();
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }

         }
      }, new Response.ErrorListener() {
         public void onErrorResponse(VolleyError error) {
         }
      });
      this.queue.add(jsonArrayRequest);
      // The returned list is still empty here; the response listener fills it later.
      return this.videoList;
   }

   protected void onResume() {
      super.onResume();
      // Forwards the lifecycle to IronSource so the ad SDK pauses and resumes with this activity.
      IronSource.onResume(this);
   }

   protected void onPause() {
      super.onPause();
      IronSource.onPause(this);
   }

   protected void onDestroy() {
      super.onDestroy();
      IronSource.destroyBanner(this.banner);
      // Dropping pending messages cancels any scheduled banner reload, so it cannot run against
      // the destroyed banner.
      this.bannerHandler.removeCallbacksAndMessages(null);
      IronSource.removeImpressionDataListener(this);
      IronSource.setLevelPlayInterstitialListener(null);
   }

   public void onImpressionSuccess(ImpressionData impressionData) {
   }
}
