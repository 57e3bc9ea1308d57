/*
 * Holds one video record parsed from the API's JSON, where each field is bound to a JSON key
 * through @SerializedName. @Expose marks every field as included when Gson is built to accept only
 * exposed fields. The id fields are boxed Integer, so a key missing from the JSON leaves the field
 * null instead of 0.
 */
package Modelo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TVideo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("id_aplicacion")
    @Expose
    private Integer idAplicacion;
    @SerializedName("id_tipoaplicacion")
    @Expose
    private Integer idTipoaplicacion;
    @SerializedName("id_categoria")
    @Expose
    private Integer idCategoria;
    /**
     * The adapter shows this as the title and compares it with a fixed string to pick which player
     * screen opens.
     */
    @SerializedName("nombre")
    @Expose
    private String nombre;
    /**
     * Sent to the player screen as the "direccionurl" extra.
     */
    @SerializedName("direccionurl")
    @Expose
    private String direccionurl;
    /**
     * The thumbnail URL that Picasso loads into the list item.
     */
    @SerializedName("direccionimg")
    @Expose
    private String direccionimg;
    @SerializedName("descripcion")
    @Expose
    private String descripcion;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdAplicacion() {
        return idAplicacion;
    }

    public void setIdAplicacion(Integer idAplicacion) {
        this.idAplicacion = idAplicacion;
    }

    public Integer getIdTipoaplicacion() {
        return idTipoaplicacion;
    }

    public void setIdTipoaplicacion(Integer idTipoaplicacion) {
        this.idTipoaplicacion = idTipoaplicacion;
    }

    public Integer getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(Integer idCategoria) {
        this.idCategoria = idCategoria;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDireccionurl() {
        return direccionurl;
    }

    public void setDireccionurl(String direccionurl) {
        this.direccionurl = direccionurl;
    }

    public String getDireccionimg() {
        return direccionimg;
    }

    public void setDireccionimg(String direccionimg) {
        this.direccionimg = direccionimg;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

}
