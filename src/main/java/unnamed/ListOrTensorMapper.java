/*
 * Acts as a Function in two modes. Kind 0 ignores its Character input and returns a fresh empty
 * ArrayList on each call; any other kind casts the input to String and passes it to TensorInfo.a.
 */
package unnamed;

import ai.onnxruntime.TensorInfo;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListOrTensorMapper implements Function {
    public final int kind;

    public ListOrTensorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    Character character = (Character) o;
                    return new ArrayList<>();
                }
            default:
                return TensorInfo.a((String) o);
        }
    }
}
