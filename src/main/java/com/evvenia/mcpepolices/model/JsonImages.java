/*
 * Holds one image entry that Gson reads from the JSON key "image"; getFileName returns that same
 * stored value.
 */
package com.evvenia.mcpepolices.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JsonImages implements Serializable {
    @SerializedName("image")
    private String image;

    public String getFileName() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
