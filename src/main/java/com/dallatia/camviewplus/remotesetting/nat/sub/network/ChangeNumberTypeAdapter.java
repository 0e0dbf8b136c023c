package com.dallatia.camviewplus.remotesetting.nat.sub.network;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a range's item array as a list of strings whatever the device put in it: a number is
 * written as its text, a whole number without a fraction ("5", not "5.0"), so that the list can
 * be searched with String.valueOf of an Integer value. A JSON null gives a null list.
 */
public class ChangeNumberTypeAdapter extends TypeAdapter<List<String>> {

    @Override
    public void write(JsonWriter out, List<String> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (String item : value) {
            out.value(item);
        }
        out.endArray();
    }

    @Override
    public List<String> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<String> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            if (in.peek() == JsonToken.NUMBER) {
                double number = in.nextDouble();
                if (number == Math.rint(number)) {
                    list.add(String.valueOf((long) number));
                } else {
                    list.add(String.valueOf(number));
                }
            } else {
                list.add(in.nextString());
            }
        }
        in.endArray();
        return list;
    }
}
