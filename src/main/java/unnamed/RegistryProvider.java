/*
 * Single-method interface that hands out a MultiValueMap registry.
 */
package unnamed;

public interface RegistryProvider {
    MultiValueMap getRegistry();
}
