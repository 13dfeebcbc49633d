// Stand-in for Gson's TypeAdapter: b() reads one value with the real adapter.
package t1;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class z_2 {
    private final TypeAdapter<?> adapter;

    public z_2(TypeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public Object b(JsonReader reader) throws IOException {
        return adapter.read(reader);
    }
}
