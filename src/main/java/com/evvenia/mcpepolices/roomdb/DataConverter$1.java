package com.evvenia.mcpepolices.roomdb;

import com.google.gson.reflect.TypeToken;

import com.evvenia.mcpepolices.model.JsonImages;

import java.util.List;

/**
 * Carries the generic type List<JsonImages> so Gson writes the list with its element type.
 */
public class DataConverter$1 extends TypeToken<List<JsonImages>> {
    public final DataConverter this$0;

    public DataConverter$1(final DataConverter this$0) {
        this.this$0 = this$0;
    }
}
