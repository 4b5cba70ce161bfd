/*
 * Turns an AssumeRoleInput into a POST request with a form-url-encoded body. serialize sets the
 * method and the URL, then describes eleven request fields and the Action and Version literals in
 * an ObjectDescriptor. It writes the non-null duration, external ID, role ARN and session name
 * into a DataBuffer. Finally it moves those bytes into the body and sets Content-Type.
 */
package aws.sts.transform;

import util.SdkHelpers;

import buffers.DataBuffer;
import content.ByteArrayBody;
import formurl.FormIntValue;
import formurl.FormLiteral;
import formurl.FormName;
import formurl.FormSerializer;
import formurl.FormStructSerializer;
import http.Body;
import http.RequestMethod;
import operation.OperationSerializer;
import request.RequestBuilder;
import request.RequestSetup;
import serde.FieldDescriptor;
import serde.FieldKind;
import serde.ObjectDescriptor;
import serde.StructWriter;
import stsmodel.AssumeRoleInput;

/**
 * Serializes the input of the 'AssumeRole' operation into a form-encoded HTTP request.
 */
public final class AssumeRoleRequestSerializer implements OperationSerializer<AssumeRoleInput> {
    @Override
    public final RequestBuilder serialize(Object obj) {
        // The cast throws ClassCastException for any other type, so callers must pass an
        // AssumeRoleInput.
        AssumeRoleInput input = (AssumeRoleInput) obj;
        RequestBuilder builder = new RequestBuilder();
        builder.setMethod(RequestMethod.POST);
        RequestSetup.apply(builder, AssumeRoleUrl.INSTANCE);
        // Form output builds up in this DataBuffer, which is read back later through
        // serializer.buffer.
        FormSerializer serializer = new FormSerializer(new DataBuffer(), "");
        // Each descriptor pairs a value kind with its form name, and the write calls below reuse
        // these same instances.
        FieldDescriptor durationSecondsField = new FieldDescriptor(FieldKind.IntegerKind.INSTANCE, new FormName("DurationSeconds"));
        FieldKind.StringKind stringKind = FieldKind.StringKind.INSTANCE;
        FieldDescriptor externalIdField = new FieldDescriptor(stringKind, new FormName("ExternalId"));
        FieldDescriptor policyField = new FieldDescriptor(stringKind, new FormName("Policy"));
        FieldKind.ListKind listKind = FieldKind.ListKind.INSTANCE;
        FieldDescriptor policyArnsField = new FieldDescriptor(listKind, new FormName("PolicyArns"));
        FieldDescriptor roleArnField = new FieldDescriptor(stringKind, new FormName("RoleArn"));
        FieldDescriptor roleSessionNameField = new FieldDescriptor(stringKind, new FormName("RoleSessionName"));
        FieldDescriptor serialNumberField = new FieldDescriptor(stringKind, new FormName("SerialNumber"));
        FieldDescriptor sourceIdentityField = new FieldDescriptor(stringKind, new FormName("SourceIdentity"));
        FieldDescriptor tagsField = new FieldDescriptor(listKind, new FormName("Tags"));
        FieldDescriptor tokenCodeField = new FieldDescriptor(stringKind, new FormName("TokenCode"));
        FieldDescriptor transitiveTagKeysField = new FieldDescriptor(listKind, new FormName("TransitiveTagKeys"));
        ObjectDescriptor.Builder objectBuilder = new ObjectDescriptor.Builder();
        // The traits give the struct its form name and attach fixed Action and Version pairs as
        // literals.
        objectBuilder.trait(new FormName("AssumeRoleRequest"));
        objectBuilder.trait(new FormLiteral("Action", "AssumeRole"));
        objectBuilder.trait(new FormLiteral("Version", "2011-06-15"));
        // Fields are registered in alphabetical order of their form names.
        objectBuilder.field(durationSecondsField);
        objectBuilder.field(externalIdField);
        objectBuilder.field(policyField);
        objectBuilder.field(policyArnsField);
        objectBuilder.field(roleArnField);
        objectBuilder.field(roleSessionNameField);
        objectBuilder.field(serialNumberField);
        objectBuilder.field(sourceIdentityField);
        objectBuilder.field(tagsField);
        objectBuilder.field(tokenCodeField);
        objectBuilder.field(transitiveTagKeysField);
        // Each write below casts this writer to FormStructSerializer, so beginStruct must return
        // that type or a ClassCastException follows.
        StructWriter structWriter = serializer.beginStruct(new ObjectDescriptor(objectBuilder));
        Number number = input.durationSeconds;
        // A null field is skipped and adds nothing to the body; a durationSeconds of 3600.7 held
        // as a Double is narrowed by intValue to 3600.
        if (number != null) {
            int seconds = number.intValue();
            FormStructSerializer structSerializer = (FormStructSerializer) structWriter;
            structSerializer.writeValue(durationSecondsField, new FormIntValue(structSerializer, seconds));
        }
        String externalId = input.externalId;
        if (externalId != null) {
            ((FormStructSerializer) structWriter).writeString(externalIdField, externalId);
        }
        String roleArn = input.roleArn;
        if (roleArn != null) {
            ((FormStructSerializer) structWriter).writeString(roleArnField, roleArn);
        }
        String roleSessionName = input.roleSessionName;
        if (roleSessionName != null) {
            ((FormStructSerializer) structWriter).writeString(roleSessionNameField, roleSessionName);
        }
        // The buffer is read only after every write, so each written field ends up in the body.
        byte[] bytes = SdkHelpers.bytesOf(serializer.buffer);
        ByteArrayBody body = new ByteArrayBody(bytes);
        builder.body = body;
        if (!((Object) body instanceof Body.Empty)) {
            builder.headers.set("Content-Type", "application/x-www-form-urlencoded");
        }
        return builder;
    }
}
