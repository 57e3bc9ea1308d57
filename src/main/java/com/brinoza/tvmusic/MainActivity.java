/*
 * Builds the home screen: a vertical list of three fixed station entries shown through
 * PrincipalRecyclerViewAdapter. Each entry is a Principal carrying a bitmap, a title and an
 * integer value (4, 5 and 6). It also initializes IronSource with the app key from string
 * resources and sets several string-valued metadata flags.
 */
package com.brinoza.tvmusic;

import Datos.PrincipalRecyclerViewAdapter;

import Modelo.Principal;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
   private List<Principal> principalList;
   private RecyclerView recyclerView;
   private PrincipalRecyclerViewAdapter principalRecyclerViewAdapter;

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      IronSource.init(this, this.getResources().getString(R.string.ironappKey));
      IronSource.setMetaData("Facebook_IS_CacheFlag", "ALL");
      IronSource.setMetaData("META_Mixed_Audience", "true");
      IronSource.setMetaData("is_deviceid_optout", "true");
      IronSource.setMetaData("is_child_directed", "true");
      IronSource.setMetaData("Google_Family_Self_Certified_SDKS", "true");
      this.recyclerView = this.findViewById(R.id.ListadoPrincipal);
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
      this.principalList = new ArrayList<>();
      // The cast requires each drawable resource to be a bitmap; a vector or any other drawable
      // type would throw ClassCastException here.
      BitmapDrawable bmp = (BitmapDrawable)ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.tvmusic_01);
      this.principalList.add(this.CargarListadoprincipal(bmp.getBitmap(), "Estación 1", 4));
      bmp = (BitmapDrawable)ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.tvmusic_03);
      this.principalList.add(this.CargarListadoprincipal(bmp.getBitmap(), "Estación 2", 5));
      bmp = (BitmapDrawable)ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.tvmusic_02);
      this.principalList.add(this.CargarListadoprincipal(bmp.getBitmap(), "Estación 3", 6));
      this.principalRecyclerViewAdapter = new PrincipalRecyclerViewAdapter(this, this.principalList);
      this.recyclerView.setAdapter(this.principalRecyclerViewAdapter);
      this.principalRecyclerViewAdapter.notifyDataSetChanged();
   }

   /**
    * Packs image, title and value into a fresh Principal, one per list row, so no state is shared
    * between entries.
    */
   private Principal CargarListadoprincipal(Bitmap imagen, String titulo, int valor) {
      Principal item = new Principal();
      item.setImagen(imagen);
      item.setTitulo(titulo);
      item.setValor(valor);
      return item;
   }
}
