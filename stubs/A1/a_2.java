// Stand-in for Gson's TypeToken: b the type, a its raw class. It holds the type, since Gson
// refuses indirect subclasses of TypeToken.
package A1;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    public Class a;
    public Type b;

    protected a_2() {
        set(((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
    }

    public a_2(Type type) {
        set(type);
    }

    private void set(Type type) {
        TypeToken<?> token = TypeToken.get(type);
        b = token.getType();
        a = token.getRawType();
    }
}
