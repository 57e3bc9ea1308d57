/*
 * Shows the main list's entries as a title plus an in-memory bitmap and opens DetalleVideoActivity
 * for the tapped entry. A tap stores the holder's adapter position in an adapter-wide field. The
 * holder's private methods then read that field, fetch the entry from the list and pass its int
 * value as the "maindatos" extra.
 */
package Datos;

import Modelo.Principal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoza.tvmusic.DetalleVideoActivity;
import com.brinoza.tvmusic.R;

import java.util.List;

public class PrincipalRecyclerViewAdapter extends RecyclerView.Adapter<PrincipalRecyclerViewAdapter.ViewHolder> {
    /**
     * Shared by all holders: the click listener writes it and CargarFormularioImagenes reads it,
     * so it always holds the most recent tap's position.
     */
    private int Position_ViewHolder = -1;
    private Context context;
    private List<Principal> principalList;


    public PrincipalRecyclerViewAdapter(Context context, List<Principal> principalList) {
        this.context = context;
        this.principalList = principalList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_principal, parent, false);

        return new ViewHolder(view, context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Principal principal = principalList.get(position);
        holder.titulo.setText(principal.getTitulo());
        // The bitmap already sits in the model, so binding needs no asynchronous loading.
        holder.poster.setImageBitmap(principal.getImagen());
    }

    @Override
    public int getItemCount() {
        return principalList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView poster;
        TextView titulo;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            // Writes the outer adapter's context field, which the launch code uses to start the
            // activity.
            PrincipalRecyclerViewAdapter.this.context = context;
            poster = itemView.findViewById(R.id.imagen_principal);
            titulo = itemView.findViewById(R.id.texto_principal);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Position_ViewHolder = getAdapterPosition();
                    showInterstitial();
                }
            });

        }

        private void showInterstitial() {
             CargarFormularioImagenes();
        }

        @Override
        public void onClick(View v) {

        }


        private void CargarFormularioImagenes() {

            // Position_ViewHolder must have been set by the click listener first; it indexes the
            // same list that was bound.
            Principal principal = principalList.get(Position_ViewHolder);
            Intent intent = new Intent(context, DetalleVideoActivity.class);
            intent.putExtra("maindatos", principal.getValor());
            context.startActivity(intent);
        }
    }
}
