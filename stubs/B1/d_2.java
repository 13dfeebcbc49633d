// Stand-in for Gson's MalformedJsonException, thrown by B1.a_2.v().
package B1;

import java.io.IOException;

public class d_2 extends IOException {
    public d_2(Throwable cause) {
        super(cause);
    }
}
