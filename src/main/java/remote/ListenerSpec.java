package remote;

/**
 * What a registered listener asks to be told about.
 */
public class ListenerSpec {
}
