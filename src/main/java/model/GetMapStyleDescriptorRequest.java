package model;

/**
 * Input of GetMapStyleDescriptor: the map resource's name and an optional API key.
 */
public final class GetMapStyleDescriptorRequest {
    public final String mapName;

    /**
     * Null when the request is made without an API key.
     */
    public final String key;

    public GetMapStyleDescriptorRequest(String mapName, String key) {
        this.mapName = mapName;
        this.key = key;
    }
}
