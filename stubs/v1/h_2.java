// Stand-in for Gson's Primitives: l() wraps a primitive class.
package v1;

import com.google.gson.internal.Primitives;

public final class h_2 {
    public static Class l(Class cls) {
        return Primitives.wrap(cls);
    }
}
