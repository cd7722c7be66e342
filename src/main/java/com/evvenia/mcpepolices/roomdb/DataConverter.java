/*
 * Turns the JSON text stored in the JsonImages column back into a list of JsonImages with Gson. It
 * reads the value through a lenient JsonReader, then switches to strict mode and requires end of
 * document to follow a non-null result. ImageListType carries the generic List<JsonImages> type
 * both for this parse and for DAO_Impl's writing.
 */
package com.evvenia.mcpepolices.roomdb;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.evvenia.mcpepolices.model.JsonImages;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

public class DataConverter {

    public List<JsonImages> fromJson(String json) {
        Object result = null;
        if (json == null) {
            // Null text becomes a null list, which mirrors how DAO_Impl writes a null list.
            return null;
        }
        Gson gson = new Gson();
        Type type = new ImageListType(this).getType();
        StringReader reader = new StringReader(json);
        JsonReader jsonReader = new JsonReader(reader);
        // read leniently, then require the whole document to be consumed
        jsonReader.setLenient(false);
        boolean isEmpty = true;
        jsonReader.setLenient(true);
        try {
            // peek on empty text throws EOFException while isEmpty is still true, so empty input
            // returns null. An EOFException after peek has succeeded means truncated JSON and
            // becomes JsonSyntaxException.
            jsonReader.peek();
            isEmpty = false;
            result = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
            error.initCause(e);
            throw error;
        } finally {
            // Leniency is switched off again even after a failure, so the trailing check below
            // runs in strict mode.
            jsonReader.setLenient(false);
        }
        // Only a non-null result is checked for trailing content. For example, the text "[][]"
        // reads the first array and then fails here with JsonSyntaxException, while the text null
        // parses to null and skips the check.
        if (result != null) {
            try {
                if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // This cast is unchecked; it relies on the adapter for ImageListType's type to produce a
        // List<JsonImages>.
        return (List<JsonImages>) result;
    }

    /**
     * Subclassing TypeToken keeps List<JsonImages> available at runtime, so Gson builds JsonImages
     * elements rather than generic maps.
     */
    public static class ImageListType extends TypeToken<List<JsonImages>> {
        public final DataConverter converter;

        public ImageListType(final DataConverter converter) {
            this.converter = converter;
        }
    }
}
