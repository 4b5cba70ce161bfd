/*
 * Fills a RequestBuilder for the style-descriptor call. It sets the path from the encoded map name
 * and adds the key query parameter only when a key exists. It returns Unit, the way a Kotlin
 * lambda would.
 */
package app.location.transform;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.GetMapStyleDescriptorRequest;
import request.RequestBuilder;

/**
 * The url block of GetMapStyleDescriptor: /maps/v0/maps/{MapName}/style-descriptor, with the key
 * as a query parameter when it is set.
 */
public final class GetMapStyleDescriptorRequestConfig implements Function1<RequestBuilder, Unit> {
    public final GetMapStyleDescriptorRequest input;

    public GetMapStyleDescriptorRequestConfig(GetMapStyleDescriptorRequest input) {
        this.input = input;
    }

    @Override
    public Unit invoke(RequestBuilder builder) {
        try {
            // URLEncoder does form encoding, which turns a space into '+'. The replace restores
            // the %20 that a path segment needs, so "My Map" becomes "My%20Map".
            builder.path = "/maps/v0/maps/" + URLEncoder.encode(input.mapName, "UTF-8").replace("+", "%20") + "/style-descriptor";
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // A null key adds no query parameter at all.
        if (input.key != null) {
            builder.query.put("key", input.key);
        }
        return Unit.INSTANCE;
    }
}
