/*
 * Turns a GetMapStyleDescriptorRequest into an HTTP GET request builder. RequestSetup.apply fills
 * in the rest of the request from a GetMapStyleDescriptorRequestConfig built around the input.
 */
package app.location.transform;

import http.RequestMethod;
import model.GetMapStyleDescriptorRequest;
import operation.OperationSerializer;
import request.RequestBuilder;
import request.RequestSetup;

public final class GetMapStyleDescriptorRequestSerializer implements OperationSerializer<GetMapStyleDescriptorRequest> {
    @Override
    public final RequestBuilder serialize(final Object o) {
        // If the argument is not a GetMapStyleDescriptorRequest, this cast throws
        // ClassCastException.
        GetMapStyleDescriptorRequest input = (GetMapStyleDescriptorRequest) o;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod(RequestMethod.GET);
        RequestSetup.apply(builder, new GetMapStyleDescriptorRequestConfig(input));
        return builder;
    }
}
