package unnamed;

/** A slider's state: b, its stepped position, which a drag moves by whole steps (DispatchFunction kind 28). */
public final class Slider {
    public final Scroller2 b;

    public Slider(Scroller2 steps) {
        this.b = steps;
    }
}
