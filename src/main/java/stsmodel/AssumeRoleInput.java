package stsmodel;

/**
 * Input of the STS AssumeRole operation; unset (null) fields are left out of the request.
 */
public final class AssumeRoleInput {
    /**
     * Boxed Integer, so it can be null and left out.
     */
    public Integer durationSeconds;

    public String externalId;

    public String roleArn;

    public String roleSessionName;
}
