package unnamed;

/** A layer owned by a layout node and drawn by its own view (BaseView). */
public interface bg2 {
}
