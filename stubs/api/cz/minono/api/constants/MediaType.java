// Stand-in for cz.minono.api.
package cz.minono.api.constants;

public enum MediaType {
    IMAGE, VIDEO, AUDIO, DOCUMENT
}
