/*
 * Shows a list of videos with remotely loaded thumbnails and launches a player screen, with an
 * IronSource interstitial ad shown before it when one is ready. A tap stores the position in an
 * adapter field and calls showInterstitial. If no ad is ready, CargarFormularioImagenes starts the
 * player at once. Otherwise the ad's callbacks take over: onAdOpened builds the intent, onAdClosed
 * starts it, and onAdShowFailed falls back to the direct launch. Each launch path also asks the
 * SDK to load the next ad when none is ready.
 */
package Datos;

import Modelo.TVideo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoza.tvmusic.R;
import com.brinoza.tvmusic.ReproductorVideoActivity;
import com.brinoza.tvmusic.WebvideoActivity;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TVideoRecyclerViewAdapter extends RecyclerView.Adapter<TVideoRecyclerViewAdapter.ViewHolder> {
    /**
     * Kept on the adapter rather than the holder, so whichever holder receives the ad callbacks
     * still reads the position of the item that was actually tapped.
     */
    private int Position_ViewHolder = -1;
    private Context context;
    private List<TVideo> videoList;


    public TVideoRecyclerViewAdapter(Context context, List<TVideo> videoList) {
        this.context = context;
        this.videoList = videoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tvideo, parent, false);

        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TVideo tvideo = videoList.get(position);
        final String direccionimg = tvideo.getDireccionimg();
        holder.titulo.setText(tvideo.getNombre());

        // Picasso shows ic_load while the URL loads and ic_problem if loading fails; fit waits for
        // the view's size, and centerInside scales the image to fit within it.
        Picasso.get()
                .load(direccionimg)
                .placeholder(R.drawable.ic_load)
                .error(R.drawable.ic_problem)
                .centerInside()
                .fit()
                .into(holder.poster);
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements LevelPlayInterstitialListener {

        ImageView poster;
        TextView titulo;
        TVideo tvideo;

        /**
         * Built in onAdOpened and used later in onAdClosed, so both callbacks must reach the same
         * holder.
         */
        Intent intent;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            TVideoRecyclerViewAdapter.this.context = context;

            poster = itemView.findViewById(R.id.imagen_tv);
            titulo = itemView.findViewById(R.id.texto_video);

            // Runs for every holder that is created, so each new holder registers itself as the
            // interstitial listener.
            initIronSource();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Position_ViewHolder = getAdapterPosition();
                    showInterstitial();
                }
            });
        }

        private void initIronSource() {
            //Registers this holder as the LevelPlay interstitial listener
            IronSource.setLevelPlayInterstitialListener(this);
        }

        private void showInterstitial() {
            // When an ad is shown, navigation is left to the ad callbacks instead of happening
            // here.
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("DefaultInterstitial");
            } else {
                CargarFormularioImagenes();
            }
        }

        private void CargarFormularioImagenes() {

            // Requests the next ad in the background so a later tap can show one.
            if (!IronSource.isInterstitialReady()) {
                IronSource.loadInterstitial();
            }

            tvideo = videoList.get(Position_ViewHolder);
            // Chooses the screen by exact title match: a video titled "For educational purposes"
            // opens ReproductorVideoActivity, and any other title opens WebvideoActivity.
            if (tvideo.getNombre().equals("For educational purposes")) {
                intent = new Intent(context, ReproductorVideoActivity.class);
            } else {
                intent = new Intent(context, WebvideoActivity.class);
            }
            intent.putExtra("direccionurl", tvideo.getDireccionurl());
            context.startActivity(intent);
        }

        /**
         * Does the same lookup as CargarFormularioImagenes but only prepares the intent, because
         * the ad is still on screen.
         */
        private void CargarVideo() {
            tvideo = videoList.get(Position_ViewHolder);
            if (tvideo.getNombre().equals("For educational purposes")) {
                intent = new Intent(context, ReproductorVideoActivity.class);
            } else {
                intent = new Intent(context, WebvideoActivity.class);
            }
            intent.putExtra("direccionurl", tvideo.getDireccionurl());
        }

        private void MostrarVideo() {

            if (!IronSource.isInterstitialReady()) {
                IronSource.loadInterstitial();
            }
            // Uses the intent that CargarVideo stored when the ad opened.
            context.startActivity(intent);
        }

        @Override
        public void onAdReady(AdInfo adInfo) {
            Log.d("TVideoRecyclerViewAdapter", "onAdReady " + adInfo);
        }

        @Override
        public void onAdLoadFailed(IronSourceError ironSourceError) {
            Log.d("TVideoRecyclerViewAdapter", "onInterstitialAdLoadFailed " + ironSourceError);
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
            Log.d("TVideoRecyclerViewAdapter", "onAdOpened " + adInfo);

            // Prepares the destination while the ad is open, so that closing the ad only has to
            // start it.
            CargarVideo();
        }

        @Override
        public void onAdShowSucceeded(AdInfo adInfo) {
        }

        @Override
        public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
            Log.d("TVideoRecyclerViewAdapter", "onAdShowFailed " + ironSourceError);

            // If the ad cannot be shown, the user is taken to the video directly.
            CargarFormularioImagenes();
        }

        @Override
        public void onAdClicked(AdInfo adInfo) {
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
            // Closing the ad completes the navigation that the tap started.
            MostrarVideo();
        }
    }
}
