// Stand-in for Gson's JsonReader: v() applies t, a Strictness ordinal + 1, then peeks, giving the
// JsonToken's ordinal + 1.
package B1;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a_2 extends JsonReader {
    public int t = 2;

    public a_2(Reader reader) {
        super(reader);
    }

    public final int v() throws IOException {
        setStrictness(Strictness.values()[t - 1]);
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new d_2(e);
        }
    }
}
