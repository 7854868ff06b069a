package unnamed;

/** Another name of ProcessState: the transition that animated content runs. */
public class Carousel extends ProcessState {
    public Carousel(CarouselItem source, ProcessState parent, String label) {
        super(source, parent, label);
    }
}
