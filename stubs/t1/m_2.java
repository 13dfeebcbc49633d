// Stand-in for Gson, handing each call on to a real Gson.
package t1;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class m_2 {
    private final Gson gson = new Gson();

    public JsonWriter c(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void d(JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    public void e(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }

    public z_2 b(A1.a_2 typeToken) {
        return new z_2(gson.getAdapter(TypeToken.get(typeToken.b)));
    }
}
