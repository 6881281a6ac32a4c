/*
 * Retrofit converter factory backed by one Gson instance. createDefault registers deserializers
 * for three result types; each turns a JSON array into null and parses an object with a separate
 * plain Gson. responseBodyConverter and requestBodyConverter look up the Gson adapter for the
 * declared type. They wrap it in ResponseConverter or RequestConverter, which read or write JSON
 * through that adapter.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pellatra.base.bean.model.ad.BaseAdResult;
import com.pellatra.base.bean.model.ad.BeanFinishEndAdBean;
import com.pellatra.base.bean.model.comment.BaseCommentBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.Buffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public static JsonConverterFactory createDefault() {
        // Each registered deserializer treats a top-level array as no result and returns null. A
        // JSON primitive fails in getAsJsonObject with IllegalStateException.
        return create2(new GsonBuilder().registerTypeAdapter(BaseCommentBean.class, new JsonDeserializer<BaseCommentBean>() {
            @Override
            public BaseCommentBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                if (json.isJsonArray()) {
                    //服务器返回的是数组
                    return null;
                } else {
                    //服务器返回的是对象
                    JsonObject jsonObject = json.getAsJsonObject();
                    // A fresh Gson has none of these adapters registered, so parsing by reflection
                    // here cannot re-enter this deserializer. Calling context.deserialize for the
                    // same type would re-enter it.
                    Gson gson = new Gson();
                    BaseCommentBean bean = gson.fromJson(jsonObject, BaseCommentBean.class);
                    return bean;
                }

            }
        }).registerTypeAdapter(BaseAdResult.class, new JsonDeserializer<BaseAdResult>() {
            @Override
            public BaseAdResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                //服务器返回的是object
                if (json.isJsonArray()) {
                    //服务器返回的是数组
                    return null;
                } else {
                    //服务器返回的是对象
                    JsonObject jsonObject = json.getAsJsonObject();
                    Gson gson = new Gson();
                    BaseAdResult data = gson.fromJson(jsonObject, BaseAdResult.class);
                    return data;
                }

            }
        }).registerTypeAdapter(BeanFinishEndAdBean.class, new JsonDeserializer<BeanFinishEndAdBean>() {
            @Override
            public BeanFinishEndAdBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                //服务器返回的是object
                if (json.isJsonArray()) {
                    //服务器返回的是数组
                    return null;
                } else {
                    //服务器返回的是对象
                    JsonObject jsonObject = json.getAsJsonObject();
                    Gson gson = new Gson();
                    BeanFinishEndAdBean bean = gson.fromJson(jsonObject, BeanFinishEndAdBean.class);
                    return bean;
                }

            }
        }).create());
    }

    public static JsonConverterFactory create2(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    /**
     * Rejecting null here lets the converters below use gson without further checks.
     */
    public JsonConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter comes from the configured gson, so the three custom deserializers apply
        // wherever the declared type, or a nested field, has one of those classes.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestConverter<>(gson, adapter);
    }

    public final class RequestConverter<T> implements Converter<T, RequestBody> {
        /**
         * Content type sent on every request body, matching the UTF-8 writer below.
         */
        public final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        public final Charset charset = Charset.forName("UTF-8");
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public RequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // The writer streams encoded text into the Okio buffer. Closing the JsonWriter flushes
            // it, so the buffer must be read only after close.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            jsonWriter.close();
            // readByteString drains the buffer into an immutable copy that backs the request body.
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }

    public final class ResponseConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public ResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body at once, decoding it with the response charset or
            // UTF-8.
            String content = value.string();
            MediaType mediaType = value.contentType();
            Charset charset = StandardCharsets.UTF_8;
            if (mediaType != null) {
                charset = mediaType.charset(StandardCharsets.UTF_8);
            }
            // The text is wrapped back into a character stream so Gson's JsonReader can parse it
            // with the chosen charset.
            ByteArrayInputStream bis = new ByteArrayInputStream(content.getBytes());
            InputStreamReader isr = new InputStreamReader(bis, charset);
            JsonReader jsonReader = gson.newJsonReader(isr);
            T t = null;
            // Only IOException, which includes malformed JSON reported by the reader, is caught,
            // and the result is then null. Runtime parse errors, such as JsonSyntaxException from
            // reflective adapters, propagate to the Retrofit call.
            try {
                t = adapter.read(jsonReader);
                value.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return t;
        }
    }
}
