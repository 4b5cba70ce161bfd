package app.location.transform;

import http.RequestMethod;
import model.GetMapStyleDescriptorRequest;
import operation.RequestSerializer;
import request.RequestBuilder;
import request.RequestBuilders;

public final class GetMapStyleDescriptorRequestSerializer implements RequestSerializer<GetMapStyleDescriptorRequest> {
    @Override
    public final RequestBuilder serialize(final Object o) {
        GetMapStyleDescriptorRequest input = (GetMapStyleDescriptorRequest) o;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod(RequestMethod.GET);
        // The request config fills in the path and parameters from the input after the method is
        // set to GET.
        RequestBuilders.configure(builder, new GetMapStyleDescriptorRequestConfig(input));
        return builder;
    }
}
