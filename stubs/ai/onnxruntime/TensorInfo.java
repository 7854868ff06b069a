package ai.onnxruntime;

/**
 * Stand-in for ONNX Runtime's TensorInfo (outside code): only the member that ListOrTensorMapper calls, under the short
 * name R8 gave it in the app's bundled copy; the served library has no such member. Nothing builds ListOrTensorMapper.
 */
public final class TensorInfo {
    private TensorInfo() {
    }

    public static Object a(String text) {
        throw new IllegalStateException("TensorInfo.a is reached by no file: nothing builds ListOrTensorMapper");
    }
}
