// Stand-in for cz.minono.api.
package cz.minono.api.constants;

/** Kind of media of an MMS attachment. */
public enum MediaType {
    IMAGE, VIDEO, AUDIO, DOCUMENT
}
