/*
 * Carries one item that Gson fills from the JSON keys images, file, title_def and desc_def. It
 * also holds a local isChecked flag that has no JSON key and starts false. DAO_Impl saves each
 * item as a row of the JsonResponse table and rebuilds it from that row.
 */
package com.evvenia.mcpepolices.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JsonResponse implements Serializable {

    /**
     * This field is public and starts as an empty list. DAO_Impl reads and assigns it directly and
     * stores the whole list as one JSON text column.
     */
    @SerializedName("images")
    public List<JsonImages> JsonImages = new ArrayList<>();

    @SerializedName("file")
    private String file;

    @SerializedName("title_def")
    private String titleDef;

    /**
     * descDef is the table's primary key, so inserting an item whose descDef matches a stored row
     * replaces that row.
     */
    @SerializedName("desc_def")
    private String descDef;

    /**
     * isChecked has no serialized name, so it keeps its false default after Gson parsing unless a
     * setter changes it.
     */
    private Boolean isChecked = false;

    public Boolean getIsChecked() {
        return isChecked;
    }

    public String getDescDef() {
        return descDef;
    }

    public String getFile() {
        return file;
    }

    public String getTitleDef() {
        return titleDef;
    }

    public void setIsChecked(Boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setDescDef(String descDef) {
        this.descDef = descDef;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setTitleDef(String titleDef) {
        this.titleDef = titleDef;
    }
}
