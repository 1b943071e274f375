/*
 * Represents one picked image both in memory and as a Room row: uid, creationDate, path,
 * string_uri, encoded_image, extensaoArquivo and cdUsuario are columns, while imageBitmap and uri
 * live only in memory. After a row is loaded, imageBitmap and uri are null until set again by the
 * caller. Equality is decided by string_uri alone.
 */
package br.com.norbeno.norbeno.modules.autorizacao.model;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Holds one picked image with its bitmap, URI and Base64 encoding. Stored as a row of table
 * ImageItem (ImageItemDatabase); the bitmap and the Uri are not stored.
 */
@Entity
public class ImageItem {
    /**
     * With autoGenerate, Room assigns a new uid on insert when this field is 0; rows read back
     * receive their uid through setUid.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String creationDate;
    @Ignore
    private Bitmap imageBitmap;
    private String path;
    private String string_uri;
    private String encoded_image;
    private String extensaoArquivo;
    private String cdUsuario;
    @Ignore
    private Uri uri;

    public ImageItem() {}

    public String getExtensaoArquivo() {
        return extensaoArquivo;
    }

    public void setExtensaoArquivo(String extensaoArquivo) {
        this.extensaoArquivo = extensaoArquivo;
    }

    /**
     * Sets only creationDate and path; uid stays 0, so inserting this item gets a generated id,
     * and the other fields stay null.
     */
    @Ignore
    public ImageItem(String creationDate, String path) {
        this.creationDate = creationDate;
        this.path = path;
    }

    public String getString_uri() {
        return string_uri;
    }

    public void setString_uri(String string_uri) {
        this.string_uri = string_uri;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public String getEncoded_image() {
        return encoded_image;
    }

    public void setEncoded_image(String encoded_image) {
        this.encoded_image = encoded_image;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public String toString() {
        // The output includes the whole encoded_image text, so the string grows with the Base64
        // data.
        return "ImageItem{, String_uri:  " + getString_uri() + ", Data e hora de criação: " + this.creationDate + ", encoded: " + getEncoded_image() + "}";
    }

    @Override
    public boolean equals(Object obj) {
        // Two items count as equal when their string_uri texts match, even if uid, path or bitmap
        // differ; two items whose string_uri are both null are equal too.
        String otherUri = ((ImageItem)obj).getString_uri();
        return this.getString_uri() == null ? otherUri == null : this.getString_uri().equals(otherUri);
    }

    public String getCdUsuario() {
        return cdUsuario;
    }

    public void setCdUsuario(String cdUsuario) {
        this.cdUsuario = cdUsuario;
    }
}
