package com.miberen.local.video.utils;

import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter that writes a SparseArray as a JSON object keyed by the int keys
 * ({"0": {...}, "5": {...}}) and reads such an object back, with values of the given class.
 */
public class SparseArrayTypeAdapter<T> extends TypeAdapter<SparseArray<T>> {

    private final Gson gson = new Gson();
    private final Class<T> valueClass;

    public SparseArrayTypeAdapter(Class<T> valueClass) {
        this.valueClass = valueClass;
    }

    @Override
    public void write(JsonWriter out, SparseArray<T> array) throws IOException {
        if (array == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (int i = 0; i < array.size(); i++) {
            out.name(Integer.toString(array.keyAt(i)));
            gson.toJson(array.valueAt(i), valueClass, out);
        }
        out.endObject();
    }

    @Override
    public SparseArray<T> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        SparseArray<T> array = new SparseArray<>();
        in.beginObject();
        while (in.hasNext()) {
            int key = Integer.parseInt(in.nextName());
            T value = gson.fromJson(in, valueClass);
            array.put(key, value);
        }
        in.endObject();
        return array;
    }
}
