package ai.onnxruntime;

/** The member of TensorInfo that ListOrTensorMapper (nothing builds it) calls: a String parsed by R8's short name a. */
public final class TensorInfo {
    private TensorInfo() {
    }

    public static Object a(String text) {
        throw new IllegalStateException("TensorInfo.a waits for its body");
    }
}
