package unnamed;

public interface tk1 extends rk1 {
}
