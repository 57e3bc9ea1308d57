/*
 * Holds one entry for the main list: its title, an in-memory bitmap and an int value that is sent
 * to the detail screen.
 */
package Modelo;

import android.graphics.Bitmap;

import java.io.Serializable;

public class Principal implements Serializable {

    private static final long serialVersionUID=1L;
    private String Titulo;
    private Bitmap imagen;
    /**
     * Passed as the "maindatos" intent extra when the entry is tapped.
     */
    private int Valor;


    public Bitmap getImagen() {
        return imagen;
    }

    public void setImagen(Bitmap imagen) {
       this.imagen = imagen;
    }


    public String getTitulo() {
        return Titulo;
    }

    public void setTitulo(String titulo) {
        Titulo = titulo;
    }

    public int getValor() {
        return Valor;
    }

    public void setValor(int valor) {
        Valor = valor;
    }


}
