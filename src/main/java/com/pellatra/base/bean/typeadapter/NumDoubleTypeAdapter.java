package com.pellatra.base.bean.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lenient double: a number or a number in a string; "" and text that is no number read as 0, null
 * leaves the field as it is.
 */
public class NumDoubleTypeAdapter extends TypeAdapter<Double> {

    @Override
    public void write(JsonWriter out, Double value) throws IOException {
        out.value(value);
    }

    @Override
    public Double read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            return Double.parseDouble(in.nextString().trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
