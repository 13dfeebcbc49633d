// Stand-in for Gson's JsonParseException.
package t1;

import com.google.gson.JsonParseException;

public class p_2 extends JsonParseException {
    public p_2(Throwable cause) {
        super(cause);
    }

    public p_2(String message) {
        super(message);
    }
}
