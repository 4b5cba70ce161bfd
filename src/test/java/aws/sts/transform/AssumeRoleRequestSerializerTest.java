/*
 * Checks that the AssumeRole serializer builds a POST to the root path with a form-encoded body.
 * The body starts with Action and Version and then holds only the input fields that are set. It is
 * read back by casting to ByteArrayBody and decoding as UTF-8.
 */
package aws.sts.transform;

import static org.junit.Assert.assertEquals;

import content.ByteArrayBody;
import http.RequestMethod;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import request.RequestBuilder;
import stsmodel.AssumeRoleInput;

public class AssumeRoleRequestSerializerTest {
    private static String body(RequestBuilder builder) {
        return new String(((ByteArrayBody) builder.body).bytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void postsFormWithOnlyTheFieldsSet() {
        AssumeRoleInput input = new AssumeRoleInput();
        input.roleArn = "arn:aws:iam::123456789012:role/demo";
        input.roleSessionName = "app session";
        input.durationSeconds = 900;
        RequestBuilder builder = new AssumeRoleRequestSerializer().serialize(input);
        assertEquals(RequestMethod.POST, builder.method);
        assertEquals("/", builder.path);
        assertEquals("application/x-www-form-urlencoded", builder.headers.get("Content-Type"));
        // Colons become %3A, the slash becomes %2F and the space becomes +. DurationSeconds comes
        // before RoleArn and RoleSessionName.
        assertEquals("Action=AssumeRole&Version=2011-06-15&DurationSeconds=900"
                + "&RoleArn=arn%3Aaws%3Aiam%3A%3A123456789012%3Arole%2Fdemo&RoleSessionName=app+session", body(builder));

        // An empty input serializes to only the action and the version.
        assertEquals("Action=AssumeRole&Version=2011-06-15",
                body(new AssumeRoleRequestSerializer().serialize(new AssumeRoleInput())));
    }
}
