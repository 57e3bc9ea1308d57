/*
 * Holds the base addresses and query-string pieces that are joined to build API requests.
 */
package Util;

public class Constants {

    //Constantes url para consumir api app

    public static final String URL_ ="http://apps.example";
    public static final String URL_API ="http://apps.example/wsapps/api/datos?";
    /**
     * Has no leading "&" because it follows the "?" of URL_API; each later filter begins with "&"
     * and is appended after it.
     */
    public static final String FILTRO_APLICACION ="id_aplicacion=8";
    public static final String FILTRO_TIPOAPLICACION ="&id_tipoaplicacion=2";
    public static final String FILTRO_COMPILACION ="&id_compilacion=15";
    /**
     * Ends in "=", so a category id must be appended after it.
     */
    public static final String FILTRO_CATEGORIA ="&id_categoria=";
    public static final String FILTRO_TIENDA ="&id_tienda=1";

}
