/*
 * Checks how error attribute holders and exceptions expose their attribute sets. Boolean flags
 * read false until they are set, and each exception type returns a particular set from
 * getAttributes. A helper writes protocol error details into service attributes, and the JSON
 * parse exceptions carry fixed messages and keep their cause.
 */
package error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.error.BaseClientException;
import app.error.ErrorMessages;
import aws.restjson.errors.RestJsonParseException;

import java.io.IOException;

import org.junit.Test;

public class ErrorAttributesTest {
    @Test
    public void flagsReadFalseUntilSet() {
        ErrorAttributes attributes = new ErrorAttributes();
        assertFalse(attributes.isRetryable());
        assertFalse(attributes.isThrottlingError());
        // Flags live as entries in the public attributes map. Setting THROTTLING_ERROR to false
        // explicitly still reads false, just like leaving it unset.
        attributes.attributes.set(ErrorAttributes.RETRYABLE, true);
        attributes.attributes.set(ErrorAttributes.THROTTLING_ERROR, false);
        assertTrue(attributes.isRetryable());
        assertFalse(attributes.isThrottlingError());
    }

    @Test
    public void serviceExceptionsHandOutTheirOwnSets() {
        ServiceException service = new ServiceException("boom");
        // For this ServiceException, getAttributes returns serviceAttributes and not the base
        // attributes field.
        assertSame(service.serviceAttributes, service.getAttributes());
        assertNotSame(service.attributes, service.getAttributes());

        app.error.ServiceException aws = new app.error.ServiceException("denied", new IOException());
        // Here getAttributes hands back the messages field. An entry written through
        // getServiceAttributes reads back through getAttributes, and the returned object is a
        // ServiceErrorAttributes.
        assertSame(aws.messages, aws.getAttributes());
        aws.getServiceAttributes().attributes.set(ErrorMessages.ERROR_MESSAGE_KEY, "bad token");
        assertEquals("bad token", aws.getAttributes().attributes.get(ErrorMessages.ERROR_MESSAGE_KEY));
        assertTrue(aws.getAttributes() instanceof ServiceErrorAttributes);
    }

    @Test
    public void mAttachesThroughGetServiceAttributes() {
        app.error.ServiceException aws = new app.error.ServiceException("slow down");
        // setServiceErrorAttributes copies the code and request id from ErrorDetails into the
        // exception's service attributes. The middle ErrorDetails argument is null and is not
        // checked.
        util.SdkHelpers.setServiceErrorAttributes(aws, new ProtocolResponse() {}, new errors.ErrorDetails("Throttling", null, "req-2"));
        assertEquals("Throttling", aws.getServiceAttributes().attributes.get(ServiceErrorAttributes.ERROR_CODE));
        assertEquals("req-2", aws.getServiceAttributes().attributes.get(ServiceErrorAttributes.REQUEST_ID));
    }

    @Test
    public void parseExceptionsCarryFixedMessagesAndCauses() {
        Exception cause = new IllegalStateException("eof");
        RestJsonParseException restJson = new RestJsonParseException(cause);
        // The constructors that take only a cause supply a fixed message naming the protocol, and
        // they keep that cause as the same instance.
        assertEquals("Failed to parse response as 'restJson1' error", restJson.getMessage());
        assertSame(cause, restJson.getCause());
        aws.awsjson.errors.AwsJsonParseException awsJson = new aws.awsjson.errors.AwsJsonParseException(cause);
        assertEquals("Failed to parse response as 'awsJson1_1' error", awsJson.getMessage());
        assertSame(cause, awsJson.getCause());
        assertTrue(awsJson instanceof BaseClientException);
        // The String constructor uses the given text as the message.
        assertEquals("other", new RestJsonParseException("other").getMessage());
    }
}
