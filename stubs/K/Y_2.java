// Stand-in for ViewCompat's static map; the activities only read it.
package K;

import java.util.WeakHashMap;

public final class Y_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
