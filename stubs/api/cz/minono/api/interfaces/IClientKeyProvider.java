// Stand-in for cz.minono.api.
package cz.minono.api.interfaces;

public interface IClientKeyProvider {
    String getClientKey();
}
