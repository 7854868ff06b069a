/*
 * Callback interface that receives a changed value together with a boolean flag.
 */
package unnamed;

public interface ChangeListener {
    void onChanged(ChangedValue value, boolean flag);
}
