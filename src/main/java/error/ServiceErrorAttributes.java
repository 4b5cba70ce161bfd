/*
 * Adds four keys to the error flag bag: error code, ErrorType, protocol response and request id.
 * It declares keys only, and their values go through the inherited attributes map.
 */
package error;

import attributes.AttributeKey;

public class ServiceErrorAttributes extends ErrorAttributes {
    public static final AttributeKey<String> ERROR_CODE = new AttributeKey<>("ErrorCode");

    public static final AttributeKey<ServiceException.ErrorType> ERROR_TYPE = new AttributeKey<>("ErrorType");

    public static final AttributeKey<ProtocolResponse> PROTOCOL_RESPONSE = new AttributeKey<>("ProtocolResponse");

    public static final AttributeKey<String> REQUEST_ID = new AttributeKey<>("RequestId");
}
